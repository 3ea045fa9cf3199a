/*
 * Converts a match statistics fragment into a StatisticMatchEntity keyed by the match id. The home
 * and away sides are mapped independently through the same StatisticMapper, and a missing side is
 * passed on as null.
 */
package app.mapper

import app.fragments.StatMatchStatFragment
import app.statistic.StatisticMatchEntity

fun StatMatchStatFragment.toStatBundle(
    statisticMapper: StatisticMapper
): StatisticMatchEntity {

    val home = statisticMapper.map(home?.fragments?.statTeamMatchStatParentFragment)
    val away = statisticMapper.map(away?.fragments?.statTeamMatchStatParentFragment)

    return StatisticMatchEntity(
        id = id,
        home = home,
        away = away
    )
}
