package app.comment

import common.PageInfo
import n6.c_2

/**
 * Not a Room entity. pageInfo may be null, so callers must handle that case.
 */
data class CommentListEntity(
    @c_2("list") val list: List<CommentEntity>,
    @c_2("pageInfo") val pageInfo: PageInfo?
)
