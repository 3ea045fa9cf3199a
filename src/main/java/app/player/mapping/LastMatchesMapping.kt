/*
 * Builds a LastMatchesModel from a recent-match entity. The match, the player's stat line and the
 * player's team are each given to their own mapper, all of them supplied by the caller.
 */
package app.player.mapping

import app.entity.LastMatchesEntity
import etalon.sports.ru.player.domain.model.LastMatchesModel

object LastMatchesMapping {

    fun mapLastMatches(
        entity: LastMatchesEntity, mapper: MatchMapper,
        statMapper: MatchStatMapper,
        teamMapper: TeamMapper
    ) =
        createLastMatches(entity, mapper, statMapper, teamMapper)

    /**
     * All three parts go through mapNonNull. The entity field named stat feeds the model's stats.
     */
    private fun createLastMatches(
        entity: LastMatchesEntity, mapper: MatchMapper,
        statMapper: MatchStatMapper,
        teamMapper: TeamMapper
    ) =
        LastMatchesModel(
            match = mapper.mapNonNull(input = entity.match),
            stats = statMapper.mapNonNull(input = entity.stat),
            playerTeam = teamMapper.mapNonNull(input = entity.team)
        )
}
