/*
 * Adapts poll options to PollOptionModel through mapTextBlock, passing null through unchanged.
 */
package app.mapper6

import app.base.DataMapper
import app.content.PollOption
import app.model.PollOptionModel

class TextBlockMapper: DataMapper<PollOption, PollOptionModel>() {
    override fun transform(from: PollOption?)= from?.mapTextBlock()
}
