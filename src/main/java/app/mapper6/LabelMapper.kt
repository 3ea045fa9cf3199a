package app.mapper6

import app.base.DataMapper
import app.content.Subtitle
import app.model.SubtitleModel

class LabelMapper : DataMapper<Subtitle, SubtitleModel>() {
    /**
     * A null subtitle yields null rather than an empty model.
     */
    override fun transform(from: Subtitle?) = from?.mapLabel()
}
