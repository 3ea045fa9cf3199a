/*
 * Content block carrying optional text and an optional format, both defaulting to null.
 */
package app.model

data class TextModel(
    val text: String? = null,
    val format: TextFormat? = null,
): ContentBlock()
