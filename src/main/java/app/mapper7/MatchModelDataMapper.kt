/*
 * Converts a MatchEntity into a MatchModel2 using the side, light season and odds mappers it is
 * given. Any throwable raised during conversion is reported and turned into a null result.
 */
package app.mapper7

import app.base.DataMapper
import app.mapping2.OddsMarketMapper
import etalon.sports.ru.extension.reportError
import match.center.MatchModel2
import sports.entity.MatchEntity

class MatchModelDataMapper(
    private val teamMapper: SideMapper,
    private val tournamentSeasonMapper: LightTournamentSeasonMapper,
    private val bettingMapper: OddsMarketMapper,
) : DataMapper<MatchEntity, MatchModel2>() {
    override fun transform(value: MatchEntity?): MatchModel2? {
        return try {
            value?.toMatchModel(
                teamMapper = teamMapper,
                tournamentSeasonMapper = tournamentSeasonMapper,
                bettingMapper = bettingMapper
            )
        } catch (t: Throwable) {
            // Throwable is caught, not just Exception, so a failure in any nested mapper is
            // reported and ends as null here instead of propagating.
            reportError(t)
            null
        }
    }
}
