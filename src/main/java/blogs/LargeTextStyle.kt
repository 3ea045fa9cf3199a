/*
 * Message styling for the delete dialog that sets line spacing to 1.25 times.
 */
package blogs

internal object LargeTextStyle : (com.afollestad.materialdialogs.message.DialogMessageSettings) -> Unit {

	override fun invoke(builder: com.afollestad.materialdialogs.message.DialogMessageSettings) {
		builder.lineSpacing(1.25f)
	}

}
