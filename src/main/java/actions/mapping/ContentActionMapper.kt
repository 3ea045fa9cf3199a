/*
 * Routes a notification Action to the matching builder in ActionMapperKt by checking which variant
 * is present: comment, reaction or reply. Reactions are further split by objectType into blog
 * post, chat or comment. Replies are split by whether the message is a chat message or a comment.
 * The injected mappers are passed through to the builders, and any case that matches nothing
 * yields EmptyFeedAction.
 */
package actions.mapping

import app.base.DataMapper
import app.comments.UserNotificationQuery
import app.convert.CommentWithParentEntityDataMapper
import app.community.ContentKind
import chat.mapper.ChatModelMapper
import feedaction.EmptyFeedAction
import feedaction.FeedAction
import mapper.StandingLineMapper
import post.mapper.PostMapper

/**
 * Holds no state besides the four mappers, which are shared across every transform call.
 */
class ContentActionMapper(
        private val commentEntityDataMapper: CommentWithParentEntityDataMapper,
        private val chatEntityDataMapper: ChatModelMapper,
        private val blogEntityDataMapper: PostMapper,
        private val reactMapper: StandingLineMapper
) : DataMapper<UserNotificationQuery.Action, FeedAction>() {

    /**
     * Branches are tested in order, so an item with several variants set is handled by the first
     * one present; a null item falls through to EmptyFeedAction.
     */
    override fun transform(item: UserNotificationQuery.Action?): FeedAction {
        return when {
            item?.asCommentAction != null ->
                mapCommentAction(
                    item.asCommentAction?.comment?.fragments?.commentFragment,
                    commentEntityDataMapper
                )

            item?.asReactionAction != null ->
                with(item.asReactionAction) {
                    // The enum's raw value becomes the action type string; a null objectType gives
                    // an empty type and lands in the else branch.
                    val type = objectType?.rawValue.orEmpty()
                    val react = reaction?.fragments?.reactFragment
                    // Each kind reads its fragment through a differently named accessor on
                    // `object`, so a new ContentKind needs its own branch here.
                    when (objectType) {
                        ContentKind.BLOGPOST ->
                            mapBlogAction(
                                `object`?.asBlogPost?.fragments?.blogPostFragment,
                                type,
                                react,
                                blogEntityDataMapper,
                                reactMapper
                            )

                        ContentKind.CHAT ->
                            mapChatReply(
                                `object`?.asChatMessage1?.fragments?.chatMessageFragment,
                                type,
                                react,
                                chatEntityDataMapper,
                                reactMapper
                            )

                        ContentKind.COMMENT ->
                            mapCommentReply(
                                `object`?.asComment1?.fragments?.commentFragment,
                                type,
                                react,
                                commentEntityDataMapper,
                                reactMapper
                            )

                        else ->
                            EmptyFeedAction()
                    }
                }

            item?.asReplyAction != null ->
                with(item.asReplyAction) {
                    // Kept nullable here and defaulted to empty only when passed to a builder.
                    val type = messageType?.rawValue
                    // A chat message is checked before a comment; a message with neither gives
                    // EmptyFeedAction.
                    when {
                        message?.asChatMessage != null -> {
                            mapChatAction(
                                message?.asChatMessage?.fragments?.chatMessageFragment,
                                type.orEmpty(),
                                chatEntityDataMapper
                            )
                        }
                        message?.asComment != null -> {
                            mapCommentActionWithText(
                                message?.asComment?.fragments?.commentFragment,
                                type.orEmpty(),
                                commentEntityDataMapper
                            )
                        }
                        else -> EmptyFeedAction()
                    }
                }

            else -> EmptyFeedAction()

        }
    }


}
