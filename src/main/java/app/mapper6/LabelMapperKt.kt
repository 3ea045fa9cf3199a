/*
 * Builds a SubtitleModel from a subtitle entity's text and level.
 */
package app.mapper6

import app.content.SubtitleEntity
import app.model.SubtitleModel

fun SubtitleEntity.mapLabel() = SubtitleModel(text, level)
