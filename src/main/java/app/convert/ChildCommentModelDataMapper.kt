/*
 * Turns a nullable ChildCommentEntity into a ChildCommentModel by handing non-null input, with the
 * injected user mapper, to ChildCommentModelMapping.
 */
package app.convert

import app.base.DataMapper
import app.comment.ChildCommentEntity
import app.user.mapper.UserFragmentMapper
import etalon.sports.ru.comment.model.ChildCommentModel

class ChildCommentModelDataMapper(private val userMapper: UserFragmentMapper) :
    DataMapper<ChildCommentEntity, ChildCommentModel>() {
    override fun transform(childComment: ChildCommentEntity?): ChildCommentModel? {
        // A null entity yields null, and the user mapper is never called.
        return childComment?.let { ChildCommentModelMapping.mapChildComment(it, userMapper) }
    }
}
