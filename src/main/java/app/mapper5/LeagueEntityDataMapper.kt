/*
 * Turns a nullable query tournament into a Tag through LeagueEntityMapping; a null tournament maps
 * to null.
 */
package app.mapper5

import app.base.DataMapper
import app.comments.TopTagListQuery
import model.Tag

class LeagueEntityDataMapper : DataMapper<TopTagListQuery.Tournament, Tag>() {

    override fun transform(tournament: TopTagListQuery.Tournament?): Tag? =
        tournament?.let { LeagueEntityMapping.toLeagueModel(it) }
}
