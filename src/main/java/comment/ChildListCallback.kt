/*
 * Declares one entry point for opening a comment's child list, with defaulted optional arguments.
 */
package comment

interface ChildListCallback {

    fun openChildList(
        commentId: String,
        messageId: String? = null,
        isShowReply: Boolean = false,
        showKeyboard: Boolean = false,
        threadTitle: String? = null
    )

}
