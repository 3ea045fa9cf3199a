/*
 * Builds a CommentModel from a CommentEntity. Scalar fields are copied as they are, the user is
 * converted with UserFragmentMapper, and the child comments are converted with
 * ChildCommentModelDataMapper.
 */
package app.convert

import app.comment.CommentEntity
import reaction.UserReaction
import app.user.mapper.UserFragmentMapper
import etalon.sports.ru.comment.model.CommentModel

internal object CommentModelMapping {

    fun mapComment(
        comment: CommentEntity,
        childCommentModelDataMapper: ChildCommentModelDataMapper,
        userModelDataMapper: UserFragmentMapper
    ): CommentModel {
        return buildComment(comment, childCommentModelDataMapper, userModelDataMapper)
    }

    private fun buildComment(
        t: CommentEntity,
        childCommentModelDataMapper: ChildCommentModelDataMapper,
        userModelDataMapper: UserFragmentMapper
    ): CommentModel {
        // Children come from getChildComments and are mapped with mapAll. A null userReaction on
        // the entity becomes NONE, so the model always carries one. parentObject is passed through
        // unchanged.
        return CommentModel(
            id = t.id,
            newsId = t.newsId,
            objectType = t.objectType,
            time = t.time,
            text = t.text,
            user = userModelDataMapper.mapNonNull(t.user),
            likesCount = t.likesCount,
            threadCommentsCount = t.threadCommentsCount,
            childComments = childCommentModelDataMapper.mapAll(t.getChildComments()),
            userReaction = t.userReaction ?: UserReaction.NONE,
            threadId = t.threadId,
            isEdited = t.isEdited,
            isDeleted = t.isDeleted,
            parentObject = t.parentObject
        )
    }
}
