package app.mapper6

import app.base.DataMapper
import app.content.Photo
import app.fragments.NewsBodyFragment
import app.model.PhotoModel

class PhotoMapper : DataMapper<Photo, PhotoModel>() {
    override fun map(photo: Photo?): PhotoModel? {
        return photo?.toPhotoModel()
    }

    /**
     * A missing width or height becomes 0, so the result never has null sizes.
     */
    fun fromPhotoDto(photo: NewsBodyFragment.Photo): Photo {
        return Photo(
            url = photo.url,
            width = photo.width ?: 0,
            height = photo.height ?: 0
        )
    }
}
