/*
 * Takes the row's groupName as the NameEntity name; no other field of the row is kept.
 */
package app.tournament.mapper

import app.fragments.StatSeasonFragment
import app.tournament.entity.NameEntity

fun mapName(input: StatSeasonFragment.Total) = with(input) {
    NameEntity(name = groupName)
}
