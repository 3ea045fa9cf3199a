/*
 * Wraps the event value extension map in the DataMapper base and supplies the ClubMapper2 that
 * converts player references inside events.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.MatchLineupMatchFragment
import app.mapper.match.ClubMapper2
import events.model.Event

class EventValueMapper(
    private val playerMapper: ClubMapper2
): DataMapper<MatchLineupMatchFragment.Value, Event>(){
    override fun transform(v: MatchLineupMatchFragment.Value?): Event? = v?.map(playerMapper);
}
