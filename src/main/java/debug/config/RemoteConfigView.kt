package debug.config

interface RemoteConfigView {
    /**
     * The list holds one ConfigHeaderItem followed by ConfigValueItem entries.
     */
    fun onShowDebugRemoteConfigList(configs: List<Any>)
}
