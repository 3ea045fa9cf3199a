package app.mapper6

import app.content.YoutubeEntity
import app.model.YoutubeModel

/**
 * The video's source becomes its url; the player sizes itself.
 */
fun YoutubeEntity.toMeta(): YoutubeModel {
    return YoutubeModel(
        videoUrl = this.source
    )
}
