/*
 * Converts an AchievementEntity to an AchievementModel. It keeps the type and picks a model mapper
 * by the runtime class of the stored statistic.
 */
package app.mapper4

import app.base.DataMapper
import model.AchievementModel
import model.StatisticEmptyModel
import entity.AchievementEntity
import entity.StatisticTopAssistsEntity
import entity.StatisticTopScorerEntity
import entity.StatisticToughGuyEntity

class StatisticLeaderMapper(
    private val statisticTopAssistsMapper: TournamentDomainToUiMapper,
    private val statisticTopScorerMapper: PlayerRefMapper,
    private val statisticToughGuyMapper: ToughGuyMapper
) :
    DataMapper<AchievementEntity, AchievementModel>() {

    /**
     * Returns null for a null entity, and also when its value is null, because let runs only on
     * non-null values. Any value of a class other than the three checked below becomes
     * StatisticEmptyModel. Each branch uses mapNonNull of its mapper.
     */
    override fun transform(entity: AchievementEntity?): AchievementModel? = when (entity) {
        is AchievementEntity -> entity.value?.let { statsValue ->
            AchievementModel(
                entity.type, when (statsValue) {
                    is StatisticTopAssistsEntity -> statisticTopAssistsMapper.mapNonNull(statsValue)
                    is StatisticTopScorerEntity -> statisticTopScorerMapper.mapNonNull(statsValue)
                    is StatisticToughGuyEntity -> statisticToughGuyMapper.mapNonNull(statsValue)
                    else -> StatisticEmptyModel()
                }
            )
        }
        else -> null
    }
}
