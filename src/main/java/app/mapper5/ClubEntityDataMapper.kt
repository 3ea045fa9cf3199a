/*
 * Turns a nullable query team into a Tag through ClubEntityMapping, passing null through as null.
 */
package app.mapper5

import app.base.DataMapper
import app.comments.TopTagListQuery
import model.Tag

class ClubEntityDataMapper : DataMapper<TopTagListQuery.Team, Tag>() {

    override fun transform(team: TopTagListQuery.Team?): Tag? =
        team?.let { ClubEntityMapping.toClubModel(it) }
}
