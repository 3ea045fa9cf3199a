/*
 * Maps a TeamStatFragment.AsStatToughGuy into a StatisticToughGuyEntity via ToughGuyEntityMapper.
 * StatisticLeaderDataMapper uses it for TOUGH_GUY awards, and null input gives null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticToughGuyEntity

class ToughGuyDataMapper : DataMapper<TeamStatFragment.AsStatToughGuy, StatisticToughGuyEntity>() {
    override fun transform(entity: TeamStatFragment.AsStatToughGuy?) = when (entity) {
        is TeamStatFragment.AsStatToughGuy -> ToughGuyEntityMapper.map(entity)
        else -> null
    }
}
