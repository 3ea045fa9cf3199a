/*
 * Maps a bullet list entity to BulletListModel, reusing the injected paragraph mapper for its
 * items; null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.BulletListEntity
import app.model.BulletListModel

class TitledBlockMapper(private val paragraphMapper: ElementListMapper) :
    DataMapper<BulletListEntity, BulletListModel>() {
    override fun transform(from: BulletListEntity?): BulletListModel? = from?.mapTitledBlock(paragraphMapper)
}
