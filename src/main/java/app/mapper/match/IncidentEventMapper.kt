/*
 * Wraps toEvent as a DataMapper. A non-null event value is converted with the held player mapper,
 * and a null one yields null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import events.model.Event

class IncidentEventMapper(
    private val playerMapper: ClubMapper2,
) : DataMapper<MatchEvents.Value, Event>() {

    override fun transform(statValue: MatchEvents.Value?): Event? =
        statValue
            ?.let {
                it.toEvent(playerMapper)
            }
}
