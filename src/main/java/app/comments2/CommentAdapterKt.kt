/*
 * Gives the bound position, five rows before the end of itemCount, at which the next-page callback
 * fires.
 */
package app.comments2

fun CommentAdapter.getTargetIndex(): Int = calcTargetIndex()

private fun CommentAdapter.calcTargetIndex(): Int {
    val numberOfCommentForLoadMore = 5
    return itemCount - numberOfCommentForLoadMore
}
