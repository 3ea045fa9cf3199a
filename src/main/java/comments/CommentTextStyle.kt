/*
 * Comment delete dialog message styling with line spacing of 1.25 times.
 */
package comments

internal object CommentTextStyle : (com.afollestad.materialdialogs.message.DialogMessageSettings) -> Unit {

	override fun invoke(builder: com.afollestad.materialdialogs.message.DialogMessageSettings) {
		builder.lineSpacing(1.25f)
	}

}
