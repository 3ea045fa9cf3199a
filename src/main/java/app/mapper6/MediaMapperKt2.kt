package app.mapper6

import app.content.LinkedImageEntity
import app.model.LinkedImageModel

/**
 * href becomes incomingLink; image goes through imageMapper.mapNonNull.
 */
fun LinkedImageEntity.mapMedia(imageMapper: ImageSourceMapper): LinkedImageModel {
    return LinkedImageModel(
        incomingLink = href,
        image = imageMapper.mapNonNull(image)
    )
}
