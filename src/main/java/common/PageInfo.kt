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
) {
    val cursor: String
        get() = endCursor

    /**
     * Set while the next page is being asked for, so that a second scroll asks for it only once.
     */
    @Transient
    var isLoading: Boolean = false
        private set

    fun setIsLoading(loading: Boolean) {
        isLoading = loading
    }
}
