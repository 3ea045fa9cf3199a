package common

import com.google.gson.annotations.SerializedName

/**
 * Cursor paging of a comment list: the cursor to ask the next page with, and whether there is one.
 */
data class PageInfo(
    @SerializedName("endCursor")
    val endCursor: String,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean
)
