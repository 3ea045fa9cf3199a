/*
 * Converts a TeamStatFragment.Roster into a RosterEntity. The injected achievement, career and
 * stat mappers are applied by PlayerDetailsEntityMapper.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.RosterEntity

class PlayerDetailsDataMapper(
    private val achievementEntityDataMapper: StatisticLeaderDataMapper,
    private val careerEntityDataMapper: CareerDataMapper,
    private val statisticPlayerEntityDataMapper: StatisticPlayerDataMapper
) : DataMapper<TeamStatFragment.Roster, RosterEntity>() {

    /**
     * Null input returns null. The three mappers are passed in the same order as the parameters of
     * PlayerDetailsEntityMapper.map.
     */
    override fun transform(entity: TeamStatFragment.Roster?): RosterEntity? = when (entity) {
        is TeamStatFragment.Roster -> PlayerDetailsEntityMapper.map(
            entity,
            achievementEntityDataMapper,
            careerEntityDataMapper,
            statisticPlayerEntityDataMapper
        )
        else -> null
    }
}
