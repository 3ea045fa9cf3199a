package app.content

/**
 * The value of one block of a structured body (a paragraph, an image, a poll, ...); the block's
 * type names which kind it is.
 */
interface BlockContent
