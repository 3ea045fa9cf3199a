/*
 * Turns a team's per-match statistics fragment into a StatisticTeamMatchEntity via toStatistics; a
 * null fragment gives null. The mapper has no dependencies.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamMatchStatFragment
import app.statistic.StatisticTeamMatchEntity

class StatisticTeamMapper() :
    DataMapper<StatTeamMatchStatFragment, StatisticTeamMatchEntity>() {
    override fun transform(stat: StatTeamMatchStatFragment?): StatisticTeamMatchEntity? {
        return stat?.toStatistics()
    }
}
