/*
 * Adapts the event extension map to the DataMapper base so that event fragments can go through its
 * shared entry points.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.MatchLineupMatchFragment
import events.model.EventEntity

class EventMapper(
    private val eventValueMapper: EventValueMapper,
):DataMapper<MatchLineupMatchFragment.Event, EventEntity>() {
    /**
     * A null fragment short-circuits to null before eventValueMapper is used.
     */
    override fun transform(
        v: MatchLineupMatchFragment.Event?,
    ): EventEntity? = v?.map(eventValueMapper);
}
