package app.mapper6

import app.base.DataMapper
import app.content.YoutubeEntity
import app.model.MetaModel

class MetaMapper : DataMapper<YoutubeEntity, MetaModel>() {
    /**
     * A null entity maps to null; otherwise toMeta copies the fields.
     */
    override fun map(entity: YoutubeEntity?): MetaModel? {
        return entity?.toMeta()
    }
}
