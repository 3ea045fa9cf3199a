/*
 * Maps a TeamStatFragment.AsStatTopAssist to a StatisticTopAssistsEntity by taking only its
 * assists field and ignoring the fragment's other data.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticTopAssistsEntity

object TournamentEntityToDomainFunctions {
    fun map(
        from: TeamStatFragment.AsStatTopAssist
    ): StatisticTopAssistsEntity {
        return mapInternal(from)
    }

    private fun mapInternal(
        from: TeamStatFragment.AsStatTopAssist
    ): StatisticTopAssistsEntity {
        return StatisticTopAssistsEntity(from.assists)
    }
}
