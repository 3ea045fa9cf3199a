package app.model

/**
 * The content of one element of a paragraph: a text run, a link or an unknown element.
 */
abstract class ContentBlock
