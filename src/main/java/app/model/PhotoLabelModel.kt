package app.model

/**
 * The photo of a news item with its label, the first row of the article.
 */
data class PhotoLabelModel(val photo: PhotoModel? = null, val label: LabelModel? = null)
