/*
 * Maps a query message to a NewsEntity through one of two mappers.
 */
package app.message.mapper

import app.base.DataMapper
import app.comments.UserCommentsQuery
import app.convert.CommentWithParentEntityDataMapper
import news.NewsEntity
import chat.mapper.ChatModelMapper

class MessageEntityMapper(
    private val commentEntityDataMapper: CommentWithParentEntityDataMapper,
    private val chatEntityDataMapper: ChatModelMapper
) : DataMapper<UserCommentsQuery.Message?, NewsEntity>() {

    override fun transform(from: UserCommentsQuery.Message?): NewsEntity? {
        // A message with a comment part goes to the comment mapper; anything else, including a
        // null message, goes to the chat mapper with a fragment that may be null.
        return if (from?.asComment != null) {
            commentEntityDataMapper.transform(from.asComment?.fragments?.commentFragment)
        } else {
            chatEntityDataMapper.transform(from?.asChatMessage?.fragments?.chatMessageFragment)
        }
    }
}
