/*
 * Builds a StandingListEntity from the standing's total rows, each turned into a NameEntity.
 */
package app.tournament.mapper

import app.fragments.StatSeasonFragment
import app.tournament.entity.StandingListEntity

fun mapStandingList(input: StatSeasonFragment.TeamStanding, nameMapper: NameMapper) = with(input) {
    // Null rows in total are dropped before mapping.
    StandingListEntity(
        names = nameMapper.mapAll(total.filterNotNull())
    )
}
