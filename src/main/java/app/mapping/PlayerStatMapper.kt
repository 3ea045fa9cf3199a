/*
 * Converts a nullable fragment stat value into an Event for the DataMapper contract. Null passes
 * through, and non-null values go to StatMapperUtil with the held ClubMapper2.
 */
package app.mapping

import app.base.DataMapper
import app.fragments.MatchEventFragment
import app.mapper.match.ClubMapper2
import events.model.Event

internal class PlayerStatMapper(
    private val playerMapper: ClubMapper2
) : DataMapper<MatchEventFragment.Value, Event>() {

    override fun transform(input: MatchEventFragment.Value?): Event? = input?.let {
        StatMapperUtil.map(it, playerMapper)
    }
}
