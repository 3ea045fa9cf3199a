/*
 * Wraps one page of reply comments read from JSON.
 */
package app.comment

import androidx.room.Ignore
import common.PageInfo
import com.google.gson.annotations.SerializedName

data class ChildCommentListEntity(
    @SerializedName("list") val list: List<ChildCommentEntity> = emptyList()
) {
    /**
     * Room stores no column for this field, so it is filled only from JSON.
     */
    @Ignore
    @SerializedName("pageInfo")
    var pageInfo: PageInfo? = null
}
