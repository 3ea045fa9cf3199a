/*
 * Assembles the match model from an entity. The home and away sides, the season and the odds list
 * go to the given mappers, and a bookmaker model is built separately from the match widget's
 * details.
 */
package app.mapper7

import app.mapping2.OddsMarketMapper
import betting.BookmakerLogoModel
import betting.BookmakerModel
import app.model.TeamInfo as NativeAdEntity
import java.util.UUID
import match.center.MatchModel2
import sports.entity.MatchEntity

fun MatchEntity.toMatchModel(
    teamMapper: SideMapper,
    tournamentSeasonMapper: LightTournamentSeasonMapper,
    bettingMapper: OddsMarketMapper,
): MatchModel2 {
    // A null odds list is replaced by an empty list before mapAll. A null matchWidget or details
    // gives a null bookmaker, because the extension accepts a nullable receiver.
    return MatchModel2(
        id = id,
        status = status,
        currentMinute = currentMinute,
        home = teamMapper.map(home),
        away = teamMapper.map(away),
        scheduledAt = scheduledAt,
        tournamentSeason = tournamentSeasonMapper.map(tournamentSeason),
        bettingOddList = bettingMapper.mapAll(bettingOddList ?: listOf()),
        bettingCustomAd = ads,
        bookmaker = matchWidget?.details.toNativeAdModel()
    ).apply {
        // lineupList is assigned after construction and takes the entity's chatMessages.
        lineupList = chatMessages
    }
}

/**
 * Returns null for a null receiver. Otherwise each call creates a fresh random UUID as the first
 * argument, so two calls on the same details produce different ids. The logo is built from
 * logo.url with both numeric arguments fixed at 0.
 */
fun NativeAdEntity?.toNativeAdModel(): BookmakerModel?{
    return this?.let {
        BookmakerModel(
            UUID.randomUUID().toString(),
            BookmakerLogoModel(logo.url, 0, 0),
            url,
            bonusButtonColor,
            bonusButtonText,
            bonusNoOddsText,
            primaryColor,
            secondaryColor,
            customAd
        )
    }
}
