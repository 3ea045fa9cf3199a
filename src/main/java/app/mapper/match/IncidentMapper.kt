/*
 * Turns a match event into an EventEntity through toIncident and hands the nested value to
 * IncidentEventMapper; a null event maps to null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import events.model.EventEntity

class IncidentMapper(
    private val eventValueMapper: IncidentEventMapper,
) : DataMapper<MatchEvents.Event, EventEntity>() {

    override fun transform(event: MatchEvents.Event?): EventEntity? =
        event
            ?.let {
                it.toIncident(eventValueMapper)
            }
}
