/*
 * Converts one TeamStatFragment.Total line into a TeamStandingLineEntity via
 * TeamStandingLineDataPresenter; TeamStandingLineEntityMapper applies it to every line through
 * mapAll.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.TeamStandingLineEntity

class TeamStandingLineDataMapper : DataMapper<TeamStatFragment.Total, TeamStandingLineEntity>() {
    override fun transform(entity: TeamStatFragment.Total?) = when (entity) {
        is TeamStatFragment.Total -> TeamStandingLineDataPresenter.map(entity)
        else -> null
    }
}
