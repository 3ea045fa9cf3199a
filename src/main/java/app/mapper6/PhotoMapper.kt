/*
 * Converts photo DTOs into PhotoEntity, and PhotoEntity into PhotoModel through toPhotoModel.
 */
package app.mapper6

import app.base.DataMapper
import app.content.PhotoEntity
import app.fragments.NewsBodyFragment
import app.model.PhotoModel

class PhotoMapper : DataMapper<PhotoEntity, PhotoModel>() {
    override fun transform(photo: PhotoEntity?): PhotoModel? {
        return photo?.toPhotoModel()
    }

    /**
     * A missing width or height becomes 0, so a DTO with neither yields a 0x0 entity.
     */
    fun fromPhotoDto(photo: NewsBodyFragment.Photo): PhotoEntity {
        return PhotoEntity(
            url = photo.url,
            width = photo.width ?: 0,
            height = photo.height ?: 0
        )
    }
}
