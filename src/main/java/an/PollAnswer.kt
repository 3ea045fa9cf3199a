package an

/**
 * Where a paged list stands: the cursor of the next page and whether there is one.
 */
data class PollAnswer(
    val cursor: String?,
    val hasNext: Boolean
)
