/*
 * Maps stored comment and chat entities to display items by their runtime type.
 */
package app.message.mapper

import app.base.ContentItem
import app.base.DataMapper
import app.comment.CommentEntity
import app.convert.CommentModelDataMapper
import chat.mapper.ChatModelUiMapper
import db.entity.chat.ChatEntity
import news.NewsEntity

class MessageModelMapper(
    private val commentModelDataMapper: CommentModelDataMapper,
    private val chatModelDataMapper: ChatModelUiMapper,
) : DataMapper<NewsEntity, ContentItem>() {

    override fun transform(from: NewsEntity?): ContentItem? {
        // Dispatch is on the concrete class, so null and any NewsEntity subtype other than
        // CommentEntity or ChatEntity both end in a NullPointerException.
        return when (from) {
            is CommentEntity -> commentModelDataMapper.transform(from)
            is ChatEntity -> chatModelDataMapper.transform(from)
            else -> throw NullPointerException("entity: MessageEntity can not be null")
        }
    }

}
