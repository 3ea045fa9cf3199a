package app.model

/**
 * A bullet list of the body, one paragraph a bullet.
 */
data class BulletListModel(val paragraphs: List<ParagraphModel> = listOf()) : BodyModel
