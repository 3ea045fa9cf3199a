package app.model

/**
 * A tweet of the body: its id and the embed html.
 */
data class TwitterModel(val twitId: String, val html: String = "") : BodyModel
