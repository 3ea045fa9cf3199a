package app.model

/**
 * A body block of a kind the app does not show.
 */
class UnknownBodyModel : BodyModel, PlaceholderModel
