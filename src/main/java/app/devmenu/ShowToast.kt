/*
 * Copy callback that puts the given text on the clipboard through the fragment's context;
 * requireContext throws if the fragment is not attached.
 */
package app.devmenu

import etalon.sports.ru.extension.copyToClipboard

internal class ShowToast(private val fragment: DeveloperFragment) : (String) -> Unit {
	override fun invoke(text: String) {
		showToast(text)
	}

	fun showToast(text: String) = with(fragment) {
		val context = requireContext()
		context.copyToClipboard(text)
	}
}
