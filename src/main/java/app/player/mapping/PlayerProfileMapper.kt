/*
 * Converts player-by-id and squad-by-team query results into app entity objects. It has two public
 * entry points: mapPlayerProfile builds one PlayerEntity and hands each nested list to a private
 * helper, while mapCareerList builds roster entries. The shared helpers mapTeam, mapStatisticBase,
 * mapPosition and mapPerson put in fallbacks (empty strings, zeros, UNKNOWN) wherever a nullable
 * field is missing. Null list elements are skipped and null lists become empty ones. The class
 * holds no state, so its methods can be called in any order and as often as needed.
 */
package app.player.mapping

import app.comments.GetSquadByTeamQuery
import app.comments.PlayerByIdQuery
import app.community.PlayerPosition as FieldPosition
import app.community.MatchOutcome
import app.entity.Avatar
import app.entity.CareerPlayer
import app.entity.CareerTeam
import app.entity.Country
import app.entity.LastMatchesEntity
import app.entity.MatchEntity
import app.entity.NamePair
import app.entity.Nationality
import app.entity.PlayerCareerEntity
import app.entity.PlayerEntity
import app.entity.PlayerSeasonStatEntity
import app.entity.PlayerStat
import app.entity.PlayerTeamEntity
import app.entity.PlayerTotalStatEntity
import app.entity.SeasonEntity
import app.entity.SideEntity
import app.entity.StatByYearTeamEntity
import app.entity.StatTeam
import app.entity.StatisticCareerEntity
import app.fragments.PlayerSeasonFragment
import app.fragments.PlayerTeamFragment
import app.fragments.StatCareerFragment
import match.MatchSide
import model.PlayerPosition

class PlayerProfileMapper {
    /**
     * Builds one PlayerCareerEntity for each non-null career, in input order. A null list gives an
     * empty result rather than null. Team and statistic go through mapTeam and mapStatisticBase,
     * so a missing fragment still yields a placeholder object.
     */
    private fun mapTransfers(careers: List<PlayerByIdQuery.Career?>?): ArrayList<PlayerCareerEntity> {
        val list: ArrayList<PlayerCareerEntity> = arrayListOf()
        careers?.forEach { career ->
            career?.let {
                list.add(
                    PlayerCareerEntity(
                        team = mapTeam(career.team?.fragments?.playerTeamFragment),
                        jerseyNumber = career.jerseyNumber,
                        teamLoanOut = career.teamLoanOut?.let {
                            // A loan becomes a NamePair only when it is present, so an absent
                            // teamLoanOut or teamLoanIn stays null here. mapCareerList differs: it
                            // always builds a NamePair and fills in empty strings.
                            NamePair(
                                id = it.id,
                                name = it.name
                            )
                        },
                        teamLoanIn = career.teamLoanIn?.let {
                            NamePair(
                                id = it.id,
                                name = it.name
                            )
                        },
                        statistic = mapStatisticBase(career.stat?.fragments?.statCareerFragment),
                        active = career.active
                    )
                )
            }
        }
        return list
    }

    /**
     * Converts each non-null recent match into a LastMatchesEntity holding the match, the player's
     * stat line and the player's team. Any link in the nested path may be null, but the
     * MatchEntity is always built. A missing scheduledAtStamp becomes 0L, and a present one is
     * converted with toLong. The PlayerStat counts stay nullable, copied as they are from
     * match.stat.
     */
    private fun mapLastMatches(matches: List<PlayerByIdQuery.LastMatch?>?): ArrayList<LastMatchesEntity> {
        val list = arrayListOf<LastMatchesEntity>()
        matches?.forEach { match ->
            match?.let {
                list.add(
                    LastMatchesEntity(
                        match = MatchEntity(
                            winner = when (match.match?.winner) {
                                // Only HOME, AWAY and DRAW have counterparts. A missing match, a
                                // null winner or any other outcome becomes MatchSide.UNKNOWN.
                                MatchOutcome.HOME -> MatchSide.HOME
                                MatchOutcome.AWAY -> MatchSide.AWAY
                                MatchOutcome.DRAW -> MatchSide.DRAW
                                else -> MatchSide.UNKNOWN
                            },
                            home = SideEntity(
                                team = match.match?.home?.fragments?.playerStatTeamMatchFragment?.team?.fragments?.playerTeamFragment?.let {
                                    // A null anywhere between match and team fragment still gives
                                    // a CareerTeam, built by mapTeam(null) with empty fields. The
                                    // score falls back to 0 on its own. For example, a match with
                                    // no home data gets a home side with an empty team and score
                                    // 0.
                                    mapTeam(it)
                                } ?: mapTeam(null),
                                score = match.match?.home?.fragments?.playerStatTeamMatchFragment?.score
                                    ?: 0
                            ),
                            away = SideEntity(
                                team = match.match?.away?.fragments?.playerStatTeamMatchFragment?.team?.fragments?.playerTeamFragment?.let {
                                    mapTeam(it)
                                } ?: mapTeam(null),
                                score = match.match?.away?.fragments?.playerStatTeamMatchFragment?.score
                                    ?: 0
                            ),
                            season = mapPerson(match.match?.season?.fragments?.playerSeasonFragment),
                            scheduledAtStamp = match.match?.scheduledAtStamp?.toLong()
                                ?: 0L
                        ),
                        stat = PlayerStat(
                            goalsScored = match.stat?.goalsScored,
                            assists = match.stat?.assists,
                            offsides = match.stat?.offsides,
                            shotsOnGoal = match.stat?.shotsOnGoal,
                            yellowCards = match.stat?.yellowCards,
                            yellowRedCards = match.stat?.yellowRedCards,
                            redCards = match.stat?.redCards,
                            shotsFacedSaved = match.stat?.shotsFacedSaved,
                            goalsConceded = match.stat?.goalsConceded,
                            foulsCommitted = match.stat?.foulsCommitted
                        ),
                        team = mapTeam(match.team?.fragments?.playerTeamFragment)
                    )
                )
            }
        }
        return list
    }

    /**
     * Each counter falls back to 0 separately. A null fragment therefore gives an all-zero total,
     * and a partial fragment keeps the counts it does have. Career, roster and total stats all
     * share this helper.
     */
    private fun mapStatisticBase(statCareer: StatCareerFragment?) =
        PlayerTotalStatEntity(
            matchesPlayed = statCareer?.matchesPlayed ?: 0,
            goalsScored = statCareer?.goalsScored ?: 0,
            assists = statCareer?.assists ?: 0,
            cleanSheet = statCareer?.cleanSheet ?: 0,
            avgGoalsConceded = statCareer?.avgGoalsConceded ?: 0
        )

    /**
     * The four known field positions map one-to-one. Null or any other value gives
     * PlayerPosition.UNKNOWN.
     */
    private fun mapPosition(position: FieldPosition?) =
        when (position) {
            FieldPosition.FORWARD -> PlayerPosition.FORWARD
            FieldPosition.DEFENDER -> PlayerPosition.DEFENDER
            FieldPosition.GOALKEEPER -> PlayerPosition.GOALKEEPER
            FieldPosition.MIDFIELDER -> PlayerPosition.MIDFIELDER
            else -> PlayerPosition.UNKNOWN
        }

    /**
     * Builds a SeasonEntity from a season fragment. Missing names become empty strings. The
     * tournament name is wrapped in a Country, and the tournament stays null when the season or
     * its tournament name is absent.
     */
    private fun mapPerson(season: PlayerSeasonFragment?) =
        SeasonEntity(
            name = season?.name ?: "",
            shortName = season?.shortName ?: "",
            tournament = season?.tournament?.name?.let { name -> Country(name = name) },
        )

    /**
     * Rebuilds the three-level grouping of years, then teams, then per-season items, keeping the
     * order at each level. Null entries are skipped at every level. A year whose teams list is
     * null is still kept, with an empty teams list.
     */
    private fun mapStatisticGroups(statByYears: List<PlayerByIdQuery.StatByYearTeam?>?): ArrayList<StatByYearTeamEntity> {
        val list: ArrayList<StatByYearTeamEntity> = arrayListOf()
        statByYears?.forEach { statByYear ->
            statByYear?.let {
                list.add(
                    StatByYearTeamEntity(
                        year = statByYear.year,
                        teams = ArrayList<StatTeam>().apply {
                            statByYear.teams?.forEach { team ->
                                team?.let {
                                    this.add(
                                        StatTeam(
                                            playerStats = ArrayList<PlayerSeasonStatEntity>().apply {
                                                // These items read name and shortName straight from
                                                // info.season rather than from a season fragment,
                                                // and their tournament is always null.
                                                team.items?.forEach { info ->
                                                    info?.let {
                                                        this.add(
                                                            PlayerSeasonStatEntity(
                                                                team = mapTeam(info.team?.fragments?.playerTeamFragment),
                                                                season = SeasonEntity(
                                                                    name = info.season?.name
                                                                        ?: "",
                                                                    shortName = info.season?.shortName
                                                                        ?: "",
                                                                    tournament = null
                                                                ),
                                                                matchesPlayed = info.matchesPlayed,
                                                                assists = info.assists,
                                                                goalsScored = info.goalsScored
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                    )
                                }
                            }
                        }
                    )
                )
            }
        }
        return list
    }

    /**
     * Every team reference in this class goes through here. A null fragment or any missing field
     * becomes an empty string, and logo and kit are always wrapped in an Avatar, so callers never
     * get a null CareerTeam.
     */
    private fun mapTeam(team: PlayerTeamFragment?): CareerTeam {
        return CareerTeam(
            id = team?.id ?: "",
            name = team?.name ?: "",
            logoMain = Avatar(main = team?.logo?.main ?: ""),
            kitMain = Avatar(main = team?.kit?.main ?: ""),
            type = team?.type ?: ""
        )
    }

    /**
     * Returns one PlayerTeamEntity for each non-null roster entry, in roster order; a null
     * statTeam or roster gives an empty list. The career team is always null, and both loans are
     * always present with empty-string fallbacks. The entity id repeats the career player's id.
     */
    fun mapCareerList(data: GetSquadByTeamQuery.Data): List<PlayerTeamEntity> {
        return data.statTeam?.roster?.mapNotNull { player ->
            player?.let {
                PlayerTeamEntity(
                    id = player.career?.player?.id ?: "",
                    career = StatisticCareerEntity(
                        team = null,
                        jerseyNumber = player.career?.jerseyNumber ?: "",
                        teamLoanIn = NamePair(
                            id = player.career?.teamLoanIn?.id ?: "",
                            name = player.career?.teamLoanIn?.name ?: ""
                        ),
                        teamLoanOut = NamePair(
                            id = player.career?.teamLoanOut?.id ?: "",
                            name = player.career?.teamLoanOut?.name ?: ""
                        ),
                        player = CareerPlayer(
                            id = player.career?.player?.id ?: "",
                            name = player.career?.player?.name ?: "",
                            firstName = player.career?.player?.firstName ?: "",
                            lastName = player.career?.player?.lastName ?: "",
                            avatar = Avatar(main = player.career?.player?.avatar?.main ?: ""),
                            position = mapPosition(player.career?.player?.fieldPosition)
                        )
                    ),
                    statistic = mapStatisticBase(player.stat?.fragments?.statCareerFragment)
                )
            }
        } ?: emptyList()
    }

    fun mapPlayerProfile(data: PlayerByIdQuery.Player): PlayerEntity {
        // totalStat, avatar and picture are read here without null checks, unlike the roster path,
        // so the query types must declare them non-null for this to compile.
        val statistic = data.totalStat.fragments.statCareerFragment

        // Scalars are copied as they come. Nationality keeps one entry per nationality picture and
        // is empty when absent. Stat drops null seasons and is copied into an ArrayList. Each
        // helper building the remaining lists returns an empty list for null input.
        return PlayerEntity(
            id = data.id,
            name = data.name,
            firstName = data.firstName,
            lastName = data.lastName,
            avatar = Avatar(main = data.avatar.main),
            position = mapPosition(data.fieldPosition),
            dateOfBirth = data.dateOfBirth,
            picture = Avatar(main = data.picture.main),
            nationality = data.nationality?.map { Nationality(Avatar(main = it.picture.main)) } ?: emptyList(),
            stat = ArrayList(data.stat?.mapNotNull { stat ->
                stat?.let {
                    // The season comes from the season fragment through mapPerson, so the
                    // tournament is kept here, while the by-year groups always set it to null.
                    PlayerSeasonStatEntity(
                        team = mapTeam(stat.team?.fragments?.playerTeamFragment),
                        season = mapPerson(stat.season?.fragments?.playerSeasonFragment),
                        matchesPlayed = stat.matchesPlayed,
                        assists = stat.assists,
                        goalsScored = stat.goalsScored
                    )
                }
            } ?: emptyList()),
            totalStat = mapStatisticBase(statistic),
            lastMatches = mapLastMatches(data.lastMatches),
            careers = mapTransfers(data.careers),
            statByYearTeam = mapStatisticGroups(data.statByYearTeam)
        )
    }
}
