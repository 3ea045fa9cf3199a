package app.model

/**
 * A YouTube video of the body.
 */
data class YoutubeModel(val videoUrl: String? = null) : BodyModel
