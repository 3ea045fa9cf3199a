/*
 * Pairs a comment with an optional authorized user, which may be null.
 */
package comment.model

import etalon.sports.ru.user.domain.model.UserAuthorizedModel

data class CommentListChildReplyModel(
    val userAuthorized: UserAuthorizedModel?,
    val comment: Comment
)
