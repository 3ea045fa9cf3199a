package app.model

/**
 * A Dugout video of the body, shown in a WebView.
 */
data class DugoutModel(val url: String? = null, val width: Int = 0, val height: Int = 0) : BodyModel
