package app.mapper6

import app.content.BulletListEntity
import app.model.TitledBlockModel

/**
 * Type and style pass through, and each item is mapped in order.
 */
fun BulletListEntity.mapTitledBlock(paragraphMapper: ElementListMapper) = TitledBlockModel(
    type,
    style,
    paragraphMapper.mapAll(items)
)
