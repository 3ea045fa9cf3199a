package app.comment

import androidx.room.Ignore
import common.PageInfo
import n6.c_2

data class ChildCommentListEntity(
    @c_2("list") val list: List<ChildCommentEntity> = emptyList()
) {
    /**
     * Room does not store this, so pageInfo is null after a database read.
     */
    @Ignore
    @c_2("pageInfo")
    var pageInfo: PageInfo? = null
}
