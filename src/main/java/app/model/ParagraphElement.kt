package app.model

/**
 * One element of a paragraph: its type name, its raw text and its mapped content, which is null
 * when the element carried none.
 */
data class ParagraphElement(
    val innerType: String? = null,
    val raw: String? = null,
    val innerContent: ContentBlock? = null
) {
    val content: ContentBlock?
        get() = innerContent
}
