package app.model

/**
 * An image of a tag's player, team or tournament, by its url.
 */
data class ImageSet(val url: String?)
