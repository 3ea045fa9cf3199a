package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import events.model.Event

class IncidentEventMapper(
    private val playerMapper: PlayerMapper,
) : DataMapper<MatchEvents.StatValue, Event?>() {

    /**
     * A null value maps to null; otherwise toEvent chooses the event type.
     */
    override fun convert(statValue: MatchEvents.StatValue?): Event? =
        statValue
            ?.let {
                it.toEvent(playerMapper)
            }
}
