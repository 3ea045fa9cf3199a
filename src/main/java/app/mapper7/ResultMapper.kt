/*
 * Wraps the team-season holder conversion as a DataMapper and passes its
 * TournamentSeasonPairMapper on, so the holder's teamSeasons are mapped with it.
 */
package app.mapper7

import app.base.DataMapper
import match.center.TeamSeasonListModel
import sports.entity.TeamSeasonHolder

class ResultMapper(private val mapper: TournamentSeasonPairMapper) :
    DataMapper<TeamSeasonHolder, TeamSeasonListModel>() {
    override fun transform(value: TeamSeasonHolder?): TeamSeasonListModel? {
        return value?.toResult(tournamentSeasonPairMapper = mapper)
    }
}
