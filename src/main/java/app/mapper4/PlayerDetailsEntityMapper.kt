package app.mapper4

import app.fragments.TeamStatFragment
import entity.RosterEntity

object PlayerDetailsEntityMapper {


    fun map(
        entity: TeamStatFragment.Roster,
        achievementMapper: StatisticLeaderDataMapper,
        careerMapper: CareerDataMapper,
        statisticPlayerMapper: StatisticPlayerDataMapper
    ) = mapImpl(
        entity,
        achievementMapper,
        careerMapper,
        statisticPlayerMapper
    )

    /**
     * Arguments fill RosterEntity by position, so they must stay in its order: achievements,
     * career, stat. Achievements pass through filterNotNull first.
     */
    private fun mapImpl(
        entity: TeamStatFragment.Roster,
        achievementMapper: StatisticLeaderDataMapper,
        careerMapper: CareerDataMapper,
        statisticPlayerMapper: StatisticPlayerDataMapper
    ) = RosterEntity(
        achievementMapper.mapAll(entity.achievements.filterNotNull()),
        careerMapper.map(entity.career),
        statisticPlayerMapper.map(entity.stat)
    )
}
