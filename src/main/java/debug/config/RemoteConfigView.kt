package debug.config

interface RemoteConfigView {
    /**
     * The list holds one DebugSwitchItemModel followed by DebugConfigItemModel entries.
     */
    fun onShowDebugRemoteConfigList(configs: List<Any>)
}
