package app.mapper6

import app.base.DataMapper
import app.content.BulletListEntity
import app.model.TitledBlockModel

class TitledBlockMapper(private val paragraphMapper: ElementListMapper) :
    DataMapper<BulletListEntity, TitledBlockModel>() {
    /**
     * A null list gives null, and its items go through the shared paragraph mapper.
     */
    override fun transform(from: BulletListEntity?): TitledBlockModel? = from?.mapTitledBlock(paragraphMapper)
}
