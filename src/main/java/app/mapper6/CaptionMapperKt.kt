package app.mapper6

import app.content.BlockBodyEntity
import app.model.CaptionModel

/**
 * The caption is built from raw alone.
 */
private fun BlockBodyEntity.buildCaption(): CaptionModel = CaptionModel(raw = raw)

fun BlockBodyEntity.mapCaption(): CaptionModel = this.buildCaption()
