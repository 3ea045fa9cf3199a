/*
 * Adapts subtitle entities to SubtitleModel through mapLabel, passing null through unchanged.
 */
package app.mapper6

import app.base.DataMapper
import app.content.SubtitleEntity
import app.model.SubtitleModel

class LabelMapper : DataMapper<SubtitleEntity, SubtitleModel>() {
    override fun transform(from: SubtitleEntity?) = from?.mapLabel()
}
