package app.mapper6

import app.content.BlockBodyEntity
import app.model.InstagramModel

/**
 * The embed html is the block's raw text.
 */
private fun BlockBodyEntity.buildCaption(): InstagramModel = InstagramModel(html = raw.orEmpty())

fun BlockBodyEntity.mapCaption(): InstagramModel = this.buildCaption()
