/*
 * Builds a PageInfo, imported here as ChatEntity, from a comment list's page info by copying its
 * end cursor and next-page flag.
 */
package app.convert

import common.PageInfo as ChatEntity
import app.fragments.CommentListPageInfo

internal fun mapSummary(pageInfo: CommentListPageInfo): ChatEntity =
    mapSummaryInternal(pageInfo)

private fun mapSummaryInternal(pageInfo: CommentListPageInfo): ChatEntity{
    return ChatEntity(
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage
    )
}
