/*
 * Holds one page of top-level comments from JSON, with optional paging data.
 */
package app.comment

import common.PageInfo
import com.google.gson.annotations.SerializedName

data class CommentListEntity(
    @SerializedName("list") val list: List<CommentEntity>,
    @SerializedName("pageInfo") val pageInfo: PageInfo?
)
