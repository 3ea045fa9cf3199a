/*
 * Adapts dugout entities to DugoutModel through mapMedia, passing null through unchanged.
 */
package app.mapper6

import app.base.DataMapper
import app.content.DugoutEntity
import app.model.DugoutModel

class MediaMapper : DataMapper<DugoutEntity, DugoutModel>() {
    override fun transform(from: DugoutEntity?) = from?.mapMedia()
}
