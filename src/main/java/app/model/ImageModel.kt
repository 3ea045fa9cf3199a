package app.model

/**
 * An image of the body, with its caption text and size.
 */
data class ImageModel(
    val text: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val url: String? = null
) : BodyModel
