/*
 * Builds the full match summary entity from a MatchEvents result by routing each nested part
 * through its own mapper. toMatch is the public entry and forwards to buildMatch, which builds the
 * entity field by field. Most nested lists have null entries removed before mapping, and a missing
 * nested object gives an empty or null field.
 */
package app.mapper.match

import app.fragments.MatchEvents
import app.mapper.BettingOddsMapper
import app.match.summary2.HeadToHeadLastMatches
import app.match.summary2.SummaryMatchEntity
import app.match.summary2.TournamentRound
import app.match.summary2.Venue
import app.matchutil.toMatchStatus

fun MatchEvents.toMatch(
    lastMatchesMapper: SideTeamMapper,
    sideTeamMapper: SideTeamMapper2,
    otherMatchMapper: OtherMatchMapper,
    bettingOddsMapper: BettingOddsMapper,
    refereeMapper: RefereeMapper,
    versusMapper: VersusMapper,
    seasonMapper: SeasonMapper,
    eventsMapper: IncidentMapper
): SummaryMatchEntity = buildMatch(
    lastMatchesMapper,
    sideTeamMapper,
    otherMatchMapper,
    bettingOddsMapper,
    refereeMapper,
    versusMapper,
    seasonMapper,
    eventsMapper
)

/**
 * Absent inputs are handled differently by field. A missing venue gives an empty name, and missing
 * referees or last matches give empty input lists. Missing events, tourMatchList or
 * tournamentRound stay null. bettingOdds is mapped without null filtering.
 */
private fun MatchEvents.buildMatch(
    lastMatchesMapper: SideTeamMapper,
    sideTeamMapper: SideTeamMapper2,
    otherMatchMapper: OtherMatchMapper,
    bettingOddsMapper: BettingOddsMapper,
    refereeMapper: RefereeMapper,
    versusMapper: VersusMapper,
    seasonMapper: SeasonMapper,
    eventsMapper: IncidentMapper
): SummaryMatchEntity = SummaryMatchEntity(
    id = id,
    status = matchStatus.toMatchStatus(),
    currentMinute = currentMinute,
    venue = Venue(venue?.name ?: ""),
    referees = refereeMapper.mapAll(referees?.filterNotNull().orEmpty()),
    season = seasonMapper.mapNonNull(season),
    versus = versusMapper.map(totalStat),
    lastMatches = HeadToHeadLastMatches(
        matches = lastMatchesMapper.mapAll(lastMatches?.matches.orEmpty().filterNotNull())
    ),
    scheduledAt = scheduledAtStamp.toLong(),
    events = events?.filterNotNull()?.map(eventsMapper::mapNonNull),
    home = sideTeamMapper.map(home?.fragments?.statTeamMatchSummaryFragment),
    away = sideTeamMapper.map(away?.fragments?.statTeamMatchSummaryFragment),
    tournamentRound = tournamentRound?.let {
        // Only the round number is carried over.
        TournamentRound(number = it.number)
    },
    tourMatchList = tourMatches?.filterNotNull()?.map(otherMatchMapper::mapNonNull),
    bettingOdds = bettingOdds?.map { bettingOddsMapper.mapNonNull(it.fragments.bettingMatchOddsEntryFragment) }
)
