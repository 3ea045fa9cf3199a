package app.model

/**
 * The format of a text run or a link: bold, italic and an optional colour.
 */
data class SizeModel(
    val bold: Boolean = false,
    val italic: Boolean = false,
    val color: String? = null
)
