package app.devmenu

/**
 * The activity that hosts [DeveloperFragment] and opens the screens its rows lead to.
 */
interface DeveloperHost {
    fun showAnalyticsLog()
    fun openLocalRemoteConfigSettings()
}
