/*
 * Maps a linked image to a LinkedImageModel through mapMedia with the image source mapper; null
 * gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.LinkedImageEntity
import app.model.LinkedImageModel

class MediaMapper2(private val imageMapper: ImageSourceMapper) : DataMapper<LinkedImageEntity, LinkedImageModel>() {
    override fun transform(input: LinkedImageEntity?): LinkedImageModel? {
        return input?.mapMedia(imageMapper)
    }
}
