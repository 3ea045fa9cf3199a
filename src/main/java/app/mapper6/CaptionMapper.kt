/*
 * Turns a block body into an Instagram embed model; a null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.BlockBodyEntity
import app.model.InstagramModel

class CaptionMapper : DataMapper<BlockBodyEntity, InstagramModel>() {
    override fun transform(input: BlockBodyEntity?): InstagramModel? = input?.mapCaption()
}
