package app.convert

import app.comment.ChildCommentEntity
import app.comment.ParentCommentRef
import reaction.UserReaction
import app.fragments.ChildCommentFragment
import app.user.mapper.UserShortEntityMapper
import etalon.tribuna.com.enums.ObjectType

internal object CommentEntityMapping {

    fun mapCommentEntity(
        result: ChildCommentFragment,
        userEntityDataMapper: UserShortEntityMapper
    ): ChildCommentEntity {
        return buildCommentEntity(result, userEntityDataMapper)
    }

    private fun buildCommentEntity(
        result: ChildCommentFragment,
        userEntityDataMapper: UserShortEntityMapper
    ): ChildCommentEntity {
        // Unknown type names fall back to UNKNOWN
        var objectType = ObjectType.UNKNOWN
        // A null typename becomes an empty name, which matches no constant; valueOf then throws
        // and objectType stays UNKNOWN.
        try {
            objectType = ObjectType.valueOf(result.objectClass.rawValue ?: "")
        } catch (e: Throwable) {
        }
        // Same fallback for the reaction: an unmatched or null value keeps NONE.
        var userReaction = UserReaction.NONE
        try {
            userReaction = UserReaction.valueOf(result.userReaction.rawValue ?: "")
        } catch (e: Throwable) {
        }
        // A missing parent comment or thread id becomes an empty string, not null.
        return ChildCommentEntity(
            id = result.id,
            newsId = result.objectId,
            objectType = objectType,
            time = result.ctime.toLong(),
            text = result.text,
            user = userEntityDataMapper.mapNonNull(result.user.fragments.userFragment),
            likesCount = result.likesCount,
            userReaction = userReaction,
            parentComment = ParentCommentRef(result.parentComment?.id ?: ""),
            threadId = result.threadId ?: "",
            isEdited = result.isEdited,
            isDeleted = result.isDeleted
        )
    }
}
