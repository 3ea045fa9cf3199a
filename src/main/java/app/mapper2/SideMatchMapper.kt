/*
 * Converts a whole match lineup fragment into a SideMatch, using MatchLineupsMapper for both teams
 * and EventMapper for the event list.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.MatchLineupMatchFragment
import sports.match.SideMatch

class SideMatchMapper(
    private val sideMatchMapper: MatchLineupsMapper,
    private val eventMapper: EventMapper,
) :DataMapper<MatchLineupMatchFragment, SideMatch>(){
    override fun transform(v: MatchLineupMatchFragment?): SideMatch? = v?.map(sideMatchMapper, eventMapper);
}
