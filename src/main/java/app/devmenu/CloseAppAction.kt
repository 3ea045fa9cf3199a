/*
 * Restart callback for the settings list that calls the fragment's closeApp.
 */
package app.devmenu

internal class CloseAppAction(private val fragment: DeveloperFragment) : () -> Unit {
	override fun invoke() {
		close()
	}

	fun close() = with(fragment) {
		closeApp()
	}
}
