/*
 * Flattens a nullable top-tags result into one Tag list by delegating to TournamentTeamsMerger
 * with the two injected entity mappers; null input gives null.
 */
package app.mapper5

import app.base.DataMapper
import app.comments.TopTagListQuery
import model.Tag

class TournamentTeamsDataMapper(
    private val tournamentEntityDataMapper: LeagueEntityDataMapper,
    private val teamEntityDataMapper: ClubEntityDataMapper
) : DataMapper<TopTagListQuery.TopTags, List<Tag>>() {

    override fun transform(topTags: TopTagListQuery.TopTags?): List<Tag>? =
        topTags?.let { TournamentTeamsMerger.merge(it, tournamentEntityDataMapper, teamEntityDataMapper) }
}
