/*
 * Builds a SideMatch from its id, the home and away lineups and the converted events.
 */
package app.mapper2

import app.fragments.MatchLineupMatchFragment
import sports.match.SideMatch

internal fun MatchLineupMatchFragment.map(
    sideMatchMapper: MatchLineupsMapper,
    eventMapper: EventMapper,
): SideMatch = mapSideMatch(sideMatchMapper, eventMapper);
private fun MatchLineupMatchFragment.mapSideMatch(
    sideMatchMapper: MatchLineupsMapper,
    eventMapper: EventMapper,
): SideMatch{
    return SideMatch(
        id,
        home = sideMatchMapper.map(home?.fragments?.lineupStatTeamMatchFragment),
        away = sideMatchMapper.map(away?.fragments?.lineupStatTeamMatchFragment),
        events = eventMapper.mapAll(events?.filterNotNull().orEmpty())
    );
}
