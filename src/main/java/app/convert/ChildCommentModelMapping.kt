/*
 * Builds a ChildCommentModel field by field from a ChildCommentEntity, converting the user through
 * the passed UserFragmentMapper and reducing the parent reference to its id.
 */
package app.convert

import app.comment.ChildCommentEntity
import app.user.mapper.UserFragmentMapper
import etalon.sports.ru.comment.model.ChildCommentModel

internal object ChildCommentModelMapping {

    fun mapChildComment(
        childComment: ChildCommentEntity,
        userMapper: UserFragmentMapper
    ): ChildCommentModel {
        return buildChildComment(childComment, userMapper)
    }

    private fun buildChildComment(
        childComment: ChildCommentEntity,
        userMapper: UserFragmentMapper
    ): ChildCommentModel {
        // Every field is copied straight across except two. The user goes through the mapper's
        // mapNonNull, and only the parent comment's id is kept. That id is an empty string when
        // the entity was built here from a fragment that had no parent comment.
        return ChildCommentModel(
            id = childComment.id,
            newsId = childComment.newsId,
            objectType = childComment.objectType,
            time = childComment.time,
            text = childComment.text,
            user = userMapper.mapNonNull(childComment.user),
            likesCount = childComment.likesCount,
            parentId = childComment.parentComment.id,
            threadId = childComment.threadId,
            userReaction = childComment.userReaction,
            isEdited = childComment.isEdited,
            isDeleted = childComment.isDeleted
        )
    }
}
