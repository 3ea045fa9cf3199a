/*
 * Merges the tournaments and teams of a top-tags result into one Tag list, using the given mappers
 * for each group.
 */
package app.mapper5

import app.comments.TopTagListQuery
import model.Tag

object TournamentTeamsMerger {

    fun merge(
        topTags: TopTagListQuery.TopTags,
        tournamentMapper: LeagueEntityDataMapper,
        teamMapper: ClubEntityDataMapper,
    ): List<Tag> = mergeAll(topTags, tournamentMapper, teamMapper)

    private fun mergeAll(
        topTags: TopTagListQuery.TopTags,
        tournamentMapper: LeagueEntityDataMapper,
        teamMapper: ClubEntityDataMapper
    ): List<Tag> {
        // A fresh list is built on each call. Tournament tags always come before team tags, each
        // group keeping the order returned by mapAll.
        val result = ArrayList<Tag>()
        result += tournamentMapper.mapAll(topTags.tournaments)
        result += teamMapper.mapAll(topTags.teams)
        return result
    }
}
