package app.mapper6

import app.content.LinkedImageEntity
import app.model.LinkedImageModel

/**
 * href is kept; image goes through imageMapper.mapNonNull.
 */
fun LinkedImageEntity.mapMedia(imageMapper: ImageSourceMapper): LinkedImageModel {
    return LinkedImageModel(
        href = href,
        image = imageMapper.mapNonNull(image)
    )
}
