/*
 * Copies only the points difference of a LastFive fragment into a LastFiveEntity.
 */
package app.mapper

import app.fragments.StatTeamChildFragment
import sports.entity.LastFiveEntity

fun StatTeamChildFragment.LastFive.toForm() : LastFiveEntity {
    return LastFiveEntity(pointsDiff)
}
