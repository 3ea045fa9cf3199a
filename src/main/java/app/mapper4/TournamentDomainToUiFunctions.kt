/*
 * Converts a StatisticTopAssistsEntity to a StatisticTopAssistsModel by copying its assists value,
 * the only field read on either side.
 */
package app.mapper4

import entity.StatisticTopAssistsEntity
import model.StatisticTopAssistsModel

object TournamentDomainToUiFunctions {
    fun map(
        from: StatisticTopAssistsEntity
    ): StatisticTopAssistsModel {
        return mapInternal(from)
    }

    private fun mapInternal(
        from: StatisticTopAssistsEntity
    ): StatisticTopAssistsModel {
        return StatisticTopAssistsModel(from.assists)
    }
}
