/*
 * Assembles a MatchEntity from a match fragment and hands each nested part to an injected mapper:
 * both sides go to TeamMatchMapper, the season to TournamentStandingMapper and each betting odd to
 * BettingOddsMapper.
 */
package app.mapper

import app.fragments.StatMatchFragment
import app.matchutil.toMatchStatus
import sports.entity.MatchEntity

fun StatMatchFragment.toSeason(
    teamMapper: TeamMatchMapper,
    seasonMapper: TournamentStandingMapper,
    oddsMapper: BettingOddsMapper
): MatchEntity {
    // mapNotNull drops any odd that maps to null, while a null odds list stays null instead of
    // becoming empty.
    return MatchEntity(
        id = id,
        status = matchStatus.toMatchStatus(),
        currentMinute = currentMinute,
        home = teamMapper.map(home?.fragments?.statTeamMatchFragment),
        away = teamMapper.map(away?.fragments?.statTeamMatchFragment),
        scheduledAt = scheduledAtStamp.toLong(),
        tournamentSeason = seasonMapper.map(season.fragments.statSeasonChildFragment),
        bettingOddList = bettingOdds?.mapNotNull { oddsMapper.map(it.fragments.bettingMatchOddsEntryFragment) }
    )

}
