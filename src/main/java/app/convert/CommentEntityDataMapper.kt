/*
 * Turns a nullable ChildCommentFragment into a ChildCommentEntity by passing non-null input, with
 * the injected UserShortEntityMapper, to CommentEntityMapping; null input gives null.
 */
package app.convert

import app.base.DataMapper
import app.comment.ChildCommentEntity
import app.fragments.ChildCommentFragment
import app.user.mapper.UserShortEntityMapper

class CommentEntityDataMapper(
    private val userEntityDataMapper: UserShortEntityMapper
) : DataMapper<ChildCommentFragment, ChildCommentEntity>() {

    override fun transform(result: ChildCommentFragment?): ChildCommentEntity? {
        return result?.let { CommentEntityMapping.mapCommentEntity(it, userEntityDataMapper) }
    }
}
