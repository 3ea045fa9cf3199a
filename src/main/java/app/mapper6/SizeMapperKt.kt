/*
 * Copies a format's bold, italic and color into a SizeModel.
 */
package app.mapper6

import app.content.FormatEntity
import app.model.SizeModel

fun FormatEntity.mapSize(): SizeModel = SizeModel(
    bold = bold,
    italic = italic,
    color = color
)
