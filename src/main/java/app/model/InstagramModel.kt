package app.model

/**
 * An Instagram post of the body: the embed html.
 */
data class InstagramModel(val html: String = "") : BodyModel
