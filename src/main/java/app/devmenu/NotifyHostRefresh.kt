/*
 * Asks the host to open the local remote-config settings, and does nothing without a host.
 */
package app.devmenu

internal class NotifyHostRefresh(private val fragment: DeveloperFragment) : () -> Unit {
	override fun invoke() {
		fragment.host?.openLocalRemoteConfigSettings()
	}
}
