package app.mapper6

import app.content.YoutubeEntity
import app.model.MetaModel

/**
 * Copies source, width and height unchanged.
 */
fun YoutubeEntity.toMeta(): MetaModel {
    return MetaModel(
        source = this.source,
        width = this.width,
        height = this.height
    )
}
