/*
 * Builds a CommentEntity from a CommentFragment. Raw enum strings are parsed with fallbacks, the
 * user fragment goes through UserShortEntityMapper, and the child thread goes through
 * CommentListEntityDataMapper. The parent object is described according to the comment's own
 * parsed object type, so the type must be parsed before the parent is mapped.
 */
package app.convert

import app.comment.CommentEntity
import reaction.UserReaction
import app.fragments.CommentFragment
import app.user.mapper.UserShortEntityMapper
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject

internal object CommentWithParentEntityMapping {

    fun mapCommentWithParent(
        result: CommentFragment,
        userEntityDataMapper: UserShortEntityMapper,
        commentChildListEntityDataMapper: CommentListEntityDataMapper
    ): CommentEntity {
        return buildCommentWithParent(result, userEntityDataMapper, commentChildListEntityDataMapper)
    }

    private fun buildCommentWithParent(
        result: CommentFragment,
        userEntityDataMapper: UserShortEntityMapper,
        commentChildListEntityDataMapper: CommentListEntityDataMapper
    ): CommentEntity {
        // Unknown type names fall back to UNKNOWN
        var objectType = ObjectType.UNKNOWN
        // Any Throwable from valueOf is swallowed, so a name that matches no constant exactly
        // leaves objectType at its starting value.
        try {
            objectType = ObjectType.valueOf(result.objectClass.rawValue)
        } catch (e: Throwable) {
        }
        // The reaction uses the same fallback: a string that names no UserReaction constant leaves
        // NONE.
        var userReaction = UserReaction.NONE
        try {
            userReaction = UserReaction.valueOf(result.userReaction.rawValue)
        } catch (e: Throwable) {
        }
        // inputChildCommentList is null when the fragment has no child thread, because transform
        // returns null for null input. A ParentObject is built only when the fragment has one, and
        // it is built from the parsed objectType.
        return CommentEntity(
            id = result.id,
            newsId = result.objectId,
            objectType = objectType,
            time = result.ctime.toLong(),
            text = result.text,
            user = userEntityDataMapper.mapNonNull(result.user.fragments.userFragment),
            inputChildCommentList = commentChildListEntityDataMapper.transform(
                result.childThread?.fragments?.childCommentListFragment
            ),
            likesCount = result.likesCount,
            threadCommentsCount = result.threadCommentsCount,
            userReaction = userReaction,
            threadId = result.threadId,
            isEdited = result.isEdited,
            isDeleted = result.isDeleted,
            parentObject = result.parentObject?.let {
                mapParentObject(it, objectType)
            }
        )
    }

    /**
     * The variant to read is chosen by the comment's objectType, not by which variant is set.
     * BLOGPOST reads asBlogPost, NEWS reads asNewsMin, and every other type gets an empty title
     * and id.
     */
    private fun mapParentObject(
        parentObject: CommentFragment.ParentObject,
        objectType: ObjectType
    ): ParentObject {
        // For example, NEWS with asNewsMin missing gives null for both title and id, while CHAT or
        // UNKNOWN gives empty strings.
        val (title, id) = when (objectType) {
            ObjectType.BLOGPOST -> parentObject.asBlogPost?.title to parentObject.asBlogPost?.id
            ObjectType.NEWS -> parentObject.asNewsMin?.title to parentObject.asNewsMin?.id
            else -> "" to ""
        }

        return ParentObject(
            objectTitle = title,
            objectId = id,
            objectType = objectType
        )
    }
}
