/*
 * A DataMapper that wraps toMeta to turn a YoutubeEntity into a YoutubeModel; null maps to null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.YoutubeEntity
import app.model.YoutubeModel

class MetaMapper : DataMapper<YoutubeEntity, YoutubeModel>() {
    override fun transform(entity: YoutubeEntity?): YoutubeModel? {
        return entity?.toMeta()
    }
}
