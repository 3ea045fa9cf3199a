/*
 * Pairs a comment with an integer position; no range is checked here.
 */
package comment.model

class CommentPosition(
    val comment: Comment,
    val position: Int
)
