package app.mapper6

import app.base.DataMapper
import app.content.BlockBodyEntity
import app.model.CaptionModel

class CaptionMapper : DataMapper<BlockBodyEntity, CaptionModel>() {
    /**
     * Null input gives null; only raw is carried into the caption.
     */
    override fun transform(input: BlockBodyEntity?): CaptionModel? = input?.mapCaption()
}
