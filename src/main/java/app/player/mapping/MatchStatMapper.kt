/*
 * Adapts StatisticMatchMapping to DataMapper: a null PlayerStat gives null, and any other
 * PlayerStat becomes the per-match model.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerStat
import etalon.sports.ru.player.domain.model.StatisticMatchModel

class MatchStatMapper : DataMapper<PlayerStat, StatisticMatchModel>() {

    override fun transform(value: PlayerStat?): StatisticMatchModel? =
        value?.let(StatisticMatchMapping::mapStatisticMatch)
}
