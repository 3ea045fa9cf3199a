/*
 * Builds an EventEntity from an event fragment and hands the nested value to EventValueMapper.
 */
package app.mapper2

import app.fragments.MatchLineupMatchFragment
import events.model.EventEntity

internal fun MatchLineupMatchFragment.Event.map(
    eventValueMapper: EventValueMapper,
):EventEntity = mapEvent(eventValueMapper);
private fun MatchLineupMatchFragment.Event.mapEvent(
    eventValueMapper: EventValueMapper,
):EventEntity{
    // type is stored by its name, unixTime is widened with toLong, and id is copied unchanged.
    return EventEntity(
        id,
        type=type.name,
        unixTime.toLong(),
        eventValueMapper.map(value)
    );
}
