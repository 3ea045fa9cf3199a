/*
 * Adapts season match-stat fragments to StatisticMatchEntity under the DataMapper contract,
 * delegating the work to a toStatBundle extension.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatMatchStatFragment
import app.statistic.StatisticMatchEntity

/**
 * Converter for season statistics.
 */
class StatSeasonConverter(
    private val statSeasonMapper: StatisticMapper
) : DataMapper<StatMatchStatFragment, StatisticMatchEntity>() {

    /**
     * Null input short-circuits to null.
     */
    override fun transform(item: StatMatchStatFragment?): StatisticMatchEntity? =
        item?.toStatBundle(statSeasonMapper)
}
