/*
 * Maps match fragments to MatchEntity in two ways. transform delegates to toSeason with the
 * injected mappers, while mapMatchDetail builds the entity inline with private helpers that use
 * none of those mappers. It also turns a native ad model into an Ad with a fresh random id. On the
 * inline path every betting odd yields an entry, with a null odd when its hxa fragment is absent,
 * and a missing form value becomes 0.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.BettingMatchOddsFragment
import ads2.CustomAdNativeModel as NativeAdModel
import app.fragments.StatMatchFragment
import app.fragments.StatSeasonChildFragment
import app.fragments.StatTeamMatchFragment
import app.fragments.TournamentSeasonMatchFragment
import app.matchutil.toMatchStatus
import app.model.Ad
import app.model.Position
import app.model.Score
import app.model.TeamInfo
import sports.entity.LastFiveEntity
import sports.entity.LightTournamentSeasonEntity
import sports.entity.MatchEntity
import sports.entity.SideEntity
import sports.entity.TeamEntity
import sports.entity.TournamentEntity
import java.util.UUID

/**
 * These three mappers are read only by transform.
 */
class TeamDetailMapper(
    private val statTeamMapper: TeamMatchMapper,
    private val statSeasonMapper: TournamentStandingMapper,
    private val bettingOddsMapper: BettingOddsMapper
) : DataMapper<StatMatchFragment, MatchEntity>() {

    /**
     * Performs the toPosition conversion but accepts null: a missing odds fragment gives null
     * instead of a Position.
     */
    private fun mapPoint(odds: BettingMatchOddsFragment?): Position? {
        return odds?.let {
            Position(
                home = it.homeOdds.toFloat(),
                draw = it.drawOdds.toFloat(),
                away = it.awayOdds.toFloat()
            )
        }
    }

    /**
     * Produces one BettingOdd per input entry, in order. An absent hxa fragment still gives an
     * entry, whose odd is null, rather than being dropped. A null list stays null.
     */
    private fun mapOddsList(list: List<StatMatchFragment.BettingOdd>?): List<app.model.BettingOdd>? {
        return list?.map {
            app.model.BettingOdd(
                odd = mapPoint(it.fragments.bettingMatchOddsEntryFragment.hxa?.fragments?.bettingMatchOdsHXAFramgent)
            )
        }
    }

    /**
     * Combines the tournament name with the country's main picture, which is null when the country
     * or the picture is absent.
     */
    private fun mapCountry(tournament: TournamentSeasonMatchFragment): TournamentEntity {
        return TournamentEntity(tournament.name, tournament.country?.picture?.main)
    }

    /**
     * Builds the season summary and resolves its tournament through mapCountry, not through
     * TournamentMapper.
     */
    private fun mapSeasonDetail(season: StatSeasonChildFragment): LightTournamentSeasonEntity {
        return LightTournamentSeasonEntity(
            id = season.id,
            name = season.name,
            tournament = mapCountry(season.tournament.fragments.tournamentSeasonMatchFramgnet)
        )
    }

    /**
     * A null side gives null. When the team fragment is absent, the SideEntity still carries the
     * score and penalty score with a null team. A null form entry or a null pointsDiff becomes 0,
     * and a null lastFive list stays null.
     */
    private fun mapTeamMatchDetail(side: StatTeamMatchFragment?): SideEntity? {
        return side?.let { match ->
            SideEntity(
                match.team?.fragments?.statTeamChildFragment?.let {
                    TeamEntity(
                        id = it.id,
                        name = it.name,
                        logo = sports.entity.TeamLogo(
                            url = it.logo.main
                        ),
                        kit = sports.entity.TeamLogo(
                            url = it.kit.main
                        ),
                        lastFiveList = it.lastFive?.map { form ->
                            LastFiveEntity(pointsDiff = form?.pointsDiff ?: 0)
                        }
                    )
                },
                score = match.score,
                penaltyScore = match.penaltyScore
            )
        }
    }

    /**
     * Inside the initializer, ad still means the parameter, because the local of the same name is
     * not in scope until it is declared. Missing strings become empty and the logo Score gets
     * width and height 0. Each call draws a new random UUID, so mapping the same ad twice gives
     * two different ids.
     */
    fun mapAd(ad: NativeAdModel): Ad {
        val ad = Ad(
            UUID.randomUUID().toString(),
            TeamInfo(
                logo = Score(ad.logo ?: "", 0, 0),
                url = ad.url ?: "",
                bonusButtonColor = ad.buttonColor ?: "",
                bonusButtonText = ad.mainText ?: "",
                bonusNoOddsText = ad.ctaText ?: "",
                primaryColor = ad.textColor ?: "",
                secondaryColor = ad.backgroundColor ?: ""
            ).also {
                // customAd is not a constructor argument, so it is set on the new TeamInfo before
                // that TeamInfo is passed to Ad.
                it.customAd = ad.customAd
            })
        return ad
    }

    /**
     * Public inline alternative to transform that relies only on the private helpers, so the
     * injected mappers have no effect here.
     */
    fun mapMatchDetail(match: StatMatchFragment?): MatchEntity? {
        return match?.let {
            MatchEntity(
                id = it.id,
                status = it.matchStatus.toMatchStatus(),
                currentMinute = it.currentMinute,
                home = mapTeamMatchDetail(it.home?.fragments?.statTeamMatchFragment),
                away = mapTeamMatchDetail(it.away?.fragments?.statTeamMatchFragment),
                scheduledAt = it.scheduledAtStamp.toLong(),
                tournamentSeason = mapSeasonDetail(it.season.fragments.statSeasonChildFragment),
                bettingOddList = mapOddsList(it.bettingOdds),
            )
        }
    }

    /**
     * DataMapper path, which delegates to toSeason with the three injected mappers.
     */
    override fun transform(match: StatMatchFragment?): MatchEntity? {
        return match?.toSeason(statTeamMapper, statSeasonMapper, bettingOddsMapper)
    }
}
