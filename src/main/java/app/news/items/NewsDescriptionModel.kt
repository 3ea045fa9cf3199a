/*
 * Item model for the description row; its body parts default to an empty list.
 */
package app.news.items

import app.model.BodyModel

internal data class NewsDescriptionModel(
    val structuredDescription: List<BodyModel> = emptyList()
)
