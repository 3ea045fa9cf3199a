package app.model

/**
 * An element or block of a kind the app does not show; only its raw text is kept.
 */
data class UnknownModel(val raw: String? = null) : ContentBlock(), BodyModel
