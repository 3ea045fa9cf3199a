/*
 * A DataMapper that turns a BlogPhotoEntity into a PhotoModel through toPhoto, returning null for
 * null input.
 */
package app.mapper6

import app.base.DataMapper
import app.content.BlogPhotoEntity
import app.model.PhotoModel

class PhotoModelMapper: DataMapper<BlogPhotoEntity, PhotoModel>() {
    override fun transform(entity: BlogPhotoEntity?): PhotoModel? {
        return entity?.toPhoto()
    }
}
