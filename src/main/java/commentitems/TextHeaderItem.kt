package commentitems

/**
 * A row of plain header text in a content page's list, such as the title over its comments.
 */
data class TextHeaderItem(
    val text: String
)
