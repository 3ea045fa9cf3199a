/*
 * Opens the analytics log through the host, and does nothing while the fragment has no
 * DeveloperHost.
 */
package app.devmenu

internal class NotifyHostFinish(private val fragment: DeveloperFragment) : () -> Unit {
	override fun invoke() {
		fragment.host?.showAnalyticsLog()
	}
}
