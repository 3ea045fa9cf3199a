/*
 * Builds an EventEntity from the id, type.name, unix_time converted to Long, and the value mapped
 * by IncidentEventMapper.
 */
package app.mapper.match

import app.fragments.MatchEvents
import events.model.EventEntity

fun MatchEvents.Event.toIncident(
    eventMapper: IncidentEventMapper,
) = EventEntity(
    id,
    type.name,
    unix_time.toLong(),
    eventMapper.map(value),
)
