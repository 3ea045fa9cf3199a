/*
 * Turns a nullable CommentFragment into a CommentEntity through CommentWithParentEntityMapping,
 * which needs the user mapper and also the child-list mapper for the comment's thread; null input
 * gives null.
 */
package app.convert

import app.base.DataMapper
import app.comment.CommentEntity
import app.fragments.CommentFragment
import app.user.mapper.UserShortEntityMapper

class CommentWithParentEntityDataMapper(
    private val userEntityDataMapper: UserShortEntityMapper,
    private val commentChildListEntityDataMapper: CommentListEntityDataMapper
) : DataMapper<CommentFragment, CommentEntity>() {

    override fun transform(result: CommentFragment?): CommentEntity? {
        return result?.let {
            CommentWithParentEntityMapping.mapCommentWithParent(
                result = it,
                userEntityDataMapper = userEntityDataMapper,
                commentChildListEntityDataMapper = commentChildListEntityDataMapper
            )
        }
    }
}
