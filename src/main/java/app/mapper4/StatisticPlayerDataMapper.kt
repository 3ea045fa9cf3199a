/*
 * Maps a TeamStatFragment.Stat into a StatisticPlayerEntity through StatisticPlayerEntityMapper,
 * giving null for null input; it needs no injected mappers.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticPlayerEntity

class StatisticPlayerDataMapper : DataMapper<TeamStatFragment.Stat, StatisticPlayerEntity>() {
    override fun transform(entity: TeamStatFragment.Stat?) = when (entity) {
        is TeamStatFragment.Stat -> StatisticPlayerEntityMapper.map(entity)
        else -> null
    }
}
