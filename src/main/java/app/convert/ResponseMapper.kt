package app.convert

import app.base.DataMapper
import app.chat.ChatEntity
import app.fragments.CommentListPageInfo

internal class ResponseMapper: DataMapper<CommentListPageInfo, ChatEntity>(){

    /**
     * A null page info yields null, not an empty entity.
     */
    override fun map(pageInfo: CommentListPageInfo?): ChatEntity? =
        pageInfo?.let { mapSummary(it) }
}
