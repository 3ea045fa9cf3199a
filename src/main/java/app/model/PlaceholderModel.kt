package app.model

/**
 * A row shown as an empty placeholder.
 */
interface PlaceholderModel
