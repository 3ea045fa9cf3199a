/*
 * Maps a link entity to a LinkModel through mapLink, handing on the size mapper; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.LinkEntity
import app.model.LinkModel

class LinkMapper(private val formatMapper: SizeMapper) : DataMapper<LinkEntity, LinkModel>() {
    override fun transform(input: LinkEntity?): LinkModel? {
        return if(input != null)
            input.mapLink(formatMapper)
        else
            null
    }
}
