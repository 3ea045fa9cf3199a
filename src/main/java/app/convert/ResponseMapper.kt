/*
 * Fits page-info conversion into the DataMapper base: a null input gives null, and any other input
 * goes through mapSummary.
 */
package app.convert

import app.base.DataMapper
import common.PageInfo as ChatEntity
import app.fragments.CommentListPageInfo

class ResponseMapper: DataMapper<CommentListPageInfo, ChatEntity>(){

    override fun transform(pageInfo: CommentListPageInfo?): ChatEntity? =
        pageInfo?.let { mapSummary(it) }
}
