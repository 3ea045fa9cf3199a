/*
 * Keeps a link's text and href and maps its format through the size mapper.
 */
package app.mapper6

import app.content.LinkEntity
import app.model.LinkModel

fun LinkEntity.mapLink(formatMapper: SizeMapper): LinkModel{
    return LinkModel(
        text = text,
        href = href,
        format = formatMapper.map(format)
    )
}
