/*
 * Converts a TeamStatFragment.Achievement into an AchievementEntity. It pairs a PersonId, built
 * from the name of the award type, with a statistic value whose concrete kind depends on that
 * award.
 */
package app.mapper4

import an.PersonId
import app.base.DataMapper
import app.community.PlayerAward
import app.fragments.TeamStatFragment
import entity.AchievementEntity
import entity.StatisticEmptyEntity

class StatisticLeaderDataMapper(
    private val statisticTopAssistsMapper: TournamentEntityToDomainMapper,
    private val statisticTopScorerMapper: LastFiveItemToDomainMapper,
    private val statisticToughGuyMapper: ToughGuyDataMapper
) :
    DataMapper<TeamStatFragment.Achievement, AchievementEntity>() {

    /**
     * The type name is looked up in PersonId. A null entity, a null type or an unmatched name
     * becomes PersonId.UNKNOWN, because valueOf throws on those and runCatching catches it. Even a
     * null entity yields an AchievementEntity.
     */
    override fun transform(entity: TeamStatFragment.Achievement?) = AchievementEntity(
        runCatching { PersonId.valueOf(entity?.type?.name ?: "") }.getOrElse { PersonId.UNKNOWN },
        entity?.value?.run {
            // Each award reads its matching variant from value. If that variant is null, the let
            // is skipped and the elvis below puts in StatisticEmptyEntity, so a TOP_SCORER with no
            // asStatTopScorer ends up empty.
            when (entity.type) {
                PlayerAward.TOP_ASSIST -> asStatTopAssist?.let { statisticTopAssistsMapper.mapNonNull(it) }
                PlayerAward.TOP_SCORER -> asStatTopScorer?.let { statisticTopScorerMapper.mapNonNull(it) }
                PlayerAward.TOUGH_GUY -> asStatToughGuy?.let { statisticToughGuyMapper.mapNonNull(it) }
                else -> StatisticEmptyEntity()
            }
        } ?: StatisticEmptyEntity()
    )
}
