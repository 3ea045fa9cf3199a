package app.model

/**
 * An embedded page of the body, shown in a WebView.
 */
data class IframeModel(val url: String? = null, val width: Int = 0, val height: Int = 0) : BodyModel
