/*
 * Builds an EventEntity from a fragment event. It copies the id, stores the type's enum name as a
 * string, widens unix_time to Long, and maps the nested value through the supplied
 * PlayerStatMapper.
 */
package app.mapping

import app.fragments.MatchEventFragment
import events.model.EventEntity

internal object EventModelMapper {
    fun map(
        event: MatchEventFragment.Event,
        playerStatMapper: PlayerStatMapper
    ): EventEntity {
        return mapEvent(event, playerStatMapper)
    }

    private fun mapEvent(
        event: MatchEventFragment.Event,
        playerStatMapper: PlayerStatMapper
    ): EventEntity {
        return EventEntity(
            id = event.id,
            type = event.type.name,
            timestamp = event.unix_time.toLong(),
            value = playerStatMapper.map(event.value)
        )
    }
}
