/*
 * Converts a nullable fragment event into an EventEntity for the DataMapper contract. Null input
 * gives null, and any other input is passed to EventModelMapper.
 */
package app.mapping

import app.base.DataMapper
import app.fragments.MatchEventFragment
import events.model.EventEntity

internal class EventMapper(
    private val eventValueMapper: PlayerStatMapper,
) : DataMapper<MatchEventFragment.Event, EventEntity>() {

    override fun transform(input: MatchEventFragment.Event?): EventEntity? = input?.let {
        EventModelMapper.map(it, eventValueMapper)
    }
}
