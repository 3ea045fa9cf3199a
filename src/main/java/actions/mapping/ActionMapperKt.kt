/*
 * Converts comment, blog post and chat message fragments from a notification into FeedAction
 * entities, and returns EmptyFeedAction instead of null whenever a piece cannot be mapped. The
 * public functions are one-line wrappers called by ContentActionMapper, and each passes its
 * arguments unchanged to a private builder. Each builder maps the content fragment first. The
 * builders that carry a reaction then map the ReactFragment, and they build the action only when
 * both results are non-null.
 */
package actions.mapping

import app.convert.CommentWithParentEntityDataMapper
import app.fragments.BlogPostFragment
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import app.fragments.ReactFragment
import chat.mapper.ChatModelMapper
import feedaction.CommentActionEntity
import feedaction.EmptyFeedAction
import feedaction.FeedAction
import feedaction.LikeBlogPostActionEntity
import feedaction.LikeChatActionEntity
import feedaction.LikeCommentActionEntity
import feedaction.ReplyChatActionEntity
import feedaction.ReplyCommentActionEntity
import mapper.StandingLineMapper
import post.mapper.PostMapper

/**
 * Yields a CommentActionEntity for the mapped comment, or EmptyFeedAction when
 * commentEntityDataMapper returns null.
 */
fun mapCommentAction(
        fragment: CommentFragment?,
        commentEntityDataMapper: CommentWithParentEntityDataMapper
) = mapCommentLike(fragment, commentEntityDataMapper)


/**
 * Yields a ReplyCommentActionEntity tagged with type; a comment that maps to null gives
 * EmptyFeedAction.
 */
fun mapCommentActionWithText(fragment: CommentFragment?,
                             type: String,
                             commentEntityDataMapper: CommentWithParentEntityDataMapper
) = mapCommentLikeWithText(fragment, type, commentEntityDataMapper)


/**
 * Yields a LikeCommentActionEntity only when both the comment and the reaction map to non-null
 * values.
 */
fun mapCommentReply(fragment: CommentFragment?,
                    type: String,
                    reactFragment: ReactFragment?,
                    commentEntityDataMapper: CommentWithParentEntityDataMapper,
                    reactMapper: StandingLineMapper
) = mapCommentLikeReply(fragment, type, reactFragment, commentEntityDataMapper, reactMapper)

/**
 * Blog counterpart of mapCommentReply, producing LikeBlogPostActionEntity.
 */
fun mapBlogAction(
        fragment: BlogPostFragment?,
        type: String,
        react: ReactFragment?,
        blogEntityDataMapper: PostMapper,
        reactMapper: StandingLineMapper
) = mapBlogReply(fragment, type, react, blogEntityDataMapper, reactMapper)

/**
 * Yields a ReplyChatActionEntity carrying type, with no reaction involved.
 */
fun mapChatAction(
        fragment: ChatMessageFragment?,
        type: String,
        chatEntityDataMapper: ChatModelMapper
) = mapChatMessage(fragment, type, chatEntityDataMapper)


/**
 * Chat counterpart of mapCommentReply, producing LikeChatActionEntity.
 */
fun mapChatReply(
        fragment: ChatMessageFragment?,
        type: String,
        react: ReactFragment?,
        chatEntityDataMapper: ChatModelMapper,
        reactMapper: StandingLineMapper
) = mapChatMessageReply(fragment, type, react, chatEntityDataMapper, reactMapper)


private fun mapBlogReply(
        fragment: BlogPostFragment?,
        type: String,
        react: ReactFragment?,
        blogEntityDataMapper: PostMapper,
        reactMapper: StandingLineMapper
): FeedAction {
    // reactMapper is called only after the blog maps to a non-null value, so an unmappable post
    // never reaches the reaction mapper.
    val blog = blogEntityDataMapper.map(fragment)
    val lastAction = when {
        blog != null ->
            when (val reaction = reactMapper.map(react)) {
                // A missing reaction discards the whole action rather than building one without
                // it: a post that maps successfully but has react = null still ends as
                // EmptyFeedAction.
                null -> null
                else -> LikeBlogPostActionEntity(type,
                        blog,
                        reaction
                )
            }
        else ->
            null
    }
    // Callers always receive a non-null FeedAction.
    return lastAction ?: EmptyFeedAction()
}

private fun mapChatMessage(
        fragment: ChatMessageFragment?,
        type: String,
        chatEntityDataMapper: ChatModelMapper
): FeedAction {
    val chat = chatEntityDataMapper.map(fragment)
    if (chat != null) {
        return ReplyChatActionEntity(type, chat)
    }
    return EmptyFeedAction()
}

private fun mapChatMessageReply(fragment: ChatMessageFragment?,
                                type: String,
                                react: ReactFragment?,
                                chatEntityDataMapper: ChatModelMapper,
                                reactMapper: StandingLineMapper
): FeedAction {
    val chat = chatEntityDataMapper.map(fragment)
    val lastAction = when {
        // Follows the same two-step rule as mapBlogReply: the chat must map first, then the
        // reaction.
        chat != null -> when (val reaction = reactMapper.map(react)){
            null -> null
            else -> LikeChatActionEntity(type,
                    chat,
                    reaction
            )
        }
        else ->
            null
    }
    return lastAction ?: EmptyFeedAction()
}

private fun mapCommentLike(fragment: CommentFragment?, commentEntityDataMapper: CommentWithParentEntityDataMapper): FeedAction {
    val comment = commentEntityDataMapper.map(fragment)
    // Unlike the other builders, this one stores no type.
    return if (comment != null) CommentActionEntity(comment) else EmptyFeedAction()
}

private fun mapCommentLikeWithText(fragment: CommentFragment?,
                                   type: String,
                                   commentEntityDataMapper: CommentWithParentEntityDataMapper
): FeedAction {
    val comment = commentEntityDataMapper.map(fragment)
    return if (comment != null) ReplyCommentActionEntity(type, comment) else EmptyFeedAction()
}

private fun mapCommentLikeReply(
        comment: CommentFragment?,
        type: String,
        react: ReactFragment?,
        commentEntityDataMapper: CommentWithParentEntityDataMapper,
        reactMapper: StandingLineMapper
): FeedAction {
    // The parameter named comment is the raw fragment, and commentEntity is its mapped form.
    val commentEntity = commentEntityDataMapper.map(comment)
    val lastAction = when {
        commentEntity != null ->
            when (val reaction = reactMapper.map(react)){
                null -> null
                else -> LikeCommentActionEntity(type,
                        commentEntity,
                        reaction
                )
            }
        else -> null
    }
    return lastAction ?: EmptyFeedAction()
}
