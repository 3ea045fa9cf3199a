/*
 * Converts comment data in two directions that share no state. transform hands a CommentEntity to
 * CommentModelMapping together with both injected mappers. mapComments instead reads fragments
 * itself: each top-level short-info fragment becomes a CommentEntity, and its child thread entries
 * become ChildCommentEntity values through mapChildComment. Both fragment paths use the same
 * fallbacks: reaction strings that match no constant become NONE, and feed item types other than
 * the four handled ones become UNKNOWN. Users from fragments go through toUserEntity on the user
 * mapper.
 */
package app.convert

import app.base.DataMapper
import app.comment.ChildCommentEntity
import app.comment.ChildCommentListEntity
import app.comment.CommentEntity
import app.comment.ParentCommentRef
import reaction.UserReaction
import app.community.FeedItemType2
import app.fragments.CommentShortInfoFragment
import app.fragments.TopLevelCommentsFragment
import app.user.mapper.UserFragmentMapper
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject

/**
 * Maps CommentEntity to CommentModel. mapComments also builds CommentEntity lists straight from
 * TopLevelCommentsFragment, with their child threads.
 */
class CommentModelDataMapper(
    private val childCommentModelDataMapper: ChildCommentModelDataMapper,
    private val userModelDataMapper: UserFragmentMapper
) : DataMapper<CommentEntity, CommentModel>() {

    /**
     * Used only for entries of a top-level comment's child thread. A null fragment returns null,
     * which mapComments then drops from the thread.
     */
    private fun mapChildComment(comment: CommentShortInfoFragment?): ChildCommentEntity? {
        if (comment == null) {
            return null
        }
        var userReaction = UserReaction.NONE
        try {
            // A null raw value is replaced by "", which names no constant. valueOf then throws,
            // the catch swallows it and the reaction stays NONE, the same as for any unknown name.
            userReaction = UserReaction.valueOf(comment.userReaction.rawValue ?: "")
        } catch (e: Throwable) {
        }
        // Unlike the top-level path, a missing parent comment or thread id becomes an empty string
        // here.
        return ChildCommentEntity(
            id = comment.id,
            newsId = comment.objectId,
            objectType = mapObjectType(comment.objectClass),
            time = comment.ctime.toLong(),
            text = comment.text,
            user = userModelDataMapper.toUserEntity(comment.user.fragments.userShortInfoFragment),
            likesCount = comment.likesCount,
            userReaction = userReaction,
            parentComment = ParentCommentRef(comment.parentComment?.id ?: ""),
            threadId = comment.threadId ?: "",
            isEdited = comment.isEdited,
            isDeleted = comment.isDeleted
        )
    }

    /**
     * Four feed item types map one to one by name; for example, FeedItemType2.CHAT gives
     * ObjectType.CHAT. Every other value gives UNKNOWN.
     */
    private fun mapObjectType(type: FeedItemType2): ObjectType {
        return when (type) {
            FeedItemType2.COMMENT -> ObjectType.COMMENT
            FeedItemType2.BLOGPOST -> ObjectType.BLOGPOST
            FeedItemType2.CHAT -> ObjectType.CHAT
            FeedItemType2.NEWS -> ObjectType.NEWS
            else -> ObjectType.UNKNOWN
        }
    }

    /**
     * The parent kind is chosen by which variant is set, checked in the order blog post, chatroom,
     * news. Null input gives null, and a parent with none of the three set gives a default
     * ParentObject.
     */
    private fun mapParentObject(parentObject: CommentShortInfoFragment.ParentObject2?): ParentObject? {
        return if (parentObject != null) {
            if (parentObject.asBlogPost != null) {
                ParentObject(
                    parentObject.asBlogPost!!.id,
                    parentObject.asBlogPost!!.title,
                    ObjectType.BLOGPOST
                )
            } else if (parentObject.asChatroomMin != null) {
                // The chatroom variant supplies only a title, so the id is left to the
                // constructor's default.
                ParentObject(
                    objectTitle = parentObject.asChatroomMin!!.title,
                    objectType = ObjectType.CHAT
                )
            } else if (parentObject.asNewsMin != null) {
                ParentObject(
                    parentObject.asNewsMin!!.id,
                    parentObject.asNewsMin!!.title,
                    ObjectType.NEWS
                )
            } else {
                ParentObject()
            }
        } else {
            null
        }
    }

    /**
     * A null fragment or list gives an empty list, and null items are skipped. Each item's
     * inputChildCommentList holds its child thread mapped by mapChildComment, and a missing thread
     * gives an empty list. threadId is passed through as it is, with no empty-string fallback.
     */
    fun mapComments(commentList: TopLevelCommentsFragment?): List<CommentEntity> {
        return commentList?.list?.mapNotNull { item ->
            item?.let {
                val comment = it.fragments.commentShortInfoFragment
                var userReaction = UserReaction.NONE
                try {
                    // Same fallback as in mapChildComment: a null or unknown raw reaction leaves
                    // NONE.
                    userReaction = UserReaction.valueOf(comment.userReaction.rawValue ?: "")
                } catch (e: Throwable) {
                }
                CommentEntity(
                    id = comment.id,
                    newsId = comment.objectId,
                    objectType = mapObjectType(comment.objectClass),
                    time = comment.ctime.toLong(),
                    text = comment.text,
                    user = userModelDataMapper.toUserEntity(comment.user.fragments.userShortInfoFragment),
                    inputChildCommentList = ChildCommentListEntity(
                        list = it.childThread?.list
                            ?.mapNotNull { child -> mapChildComment(child?.fragments?.commentShortInfoFragment) }
                            ?: emptyList()
                    ),
                    likesCount = comment.likesCount,
                    threadCommentsCount = comment.threadCommentsCount,
                    userReaction = userReaction,
                    threadId = comment.threadId,
                    isEdited = comment.isEdited,
                    isDeleted = comment.isDeleted,
                    parentObject = mapParentObject(comment.parentObject)
                )
            }
        } ?: emptyList()
    }

    /**
     * The thread's parent comment, which is always there.
     */
    fun mapToComment(comment: CommentEntity): CommentModel = mapNonNull(comment)

    /**
     * A null entity gives null. Otherwise the model is built by CommentModelMapping with the child
     * and user mappers.
     */
    override fun transform(comment: CommentEntity?): CommentModel? {
        return comment?.let {
            CommentModelMapping.mapComment(
                comment = it,
                childCommentModelDataMapper = childCommentModelDataMapper,
                userModelDataMapper = userModelDataMapper
            )
        }
    }
}
