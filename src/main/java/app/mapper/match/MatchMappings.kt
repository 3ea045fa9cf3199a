/*
 * Builds a StatisticSeason holding one standings table made from the season's total lines. Null
 * lines are dropped before each line's fragment goes through ClubMapper.mapNonNull, so five
 * entries with one null give four rows.
 */
package app.mapper.match

import app.comments.MatchSummaryQuery
import app.match.summary2.StatisticSeason
import app.match.summary2.SummaryStatisticStandings

fun MatchSummaryQuery.Stat_season.toMatch(
    totalMatchMapper: ClubMapper,
): StatisticSeason =
    StatisticSeason(
        SummaryStatisticStandings(
            teamStanding.total
                .filterNotNull()
                .map {
                    totalMatchMapper
                        .mapNonNull(
                            it.fragments.statTeamStandingLine,
                        )
                }
                .toList(),
        ),
    )
