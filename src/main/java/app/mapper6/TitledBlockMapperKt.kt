package app.mapper6

import app.content.BulletListEntity
import app.model.BulletListModel

/**
 * Each item is mapped in order, one paragraph a bullet.
 */
fun BulletListEntity.mapTitledBlock(paragraphMapper: ElementListMapper) = BulletListModel(
    paragraphMapper.mapAll(itemList)
)
