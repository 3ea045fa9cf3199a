/*
 * Copies an iframe's source, width and height, in that order, into an IframeModel.
 */
package app.mapper6

import app.content.IframeEntity
import app.model.IframeModel

private fun IframeEntity.buildScore(): IframeModel = IframeModel(source, width, height)

fun IframeEntity.mapScore(): IframeModel = this.buildScore()
