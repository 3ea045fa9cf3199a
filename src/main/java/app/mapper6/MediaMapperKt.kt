/*
 * Copies a dugout entity's source, width and height into a DugoutModel.
 */
package app.mapper6

import app.content.DugoutEntity
import app.model.DugoutModel

fun DugoutEntity.mapMedia() = buildMedia()

private fun DugoutEntity.buildMedia() = DugoutModel(source, width, height)
