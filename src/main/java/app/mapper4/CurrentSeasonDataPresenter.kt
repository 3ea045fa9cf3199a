/*
 * Maps a TeamStatFragment.CurrentTournament into a CurrentTournamentsEntity. It parses the type
 * string into TournamentType and maps the nested season through the injected
 * CurrentSeasonDataMapper.
 */
package app.mapper4

import an.TournamentType
import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.CurrentTournamentsEntity
import java.util.Locale

class CurrentSeasonDataPresenter(
    private val currentSeasonEntityDataMapper: CurrentSeasonDataMapper
) : DataMapper<TeamStatFragment.CurrentTournament, CurrentTournamentsEntity>() {

    /**
     * The type is upper-cased with Locale.ROOT so the result does not depend on the device locale,
     * then looked up with valueOf, so "league" is looked up as "LEAGUE". A name with no matching
     * constant makes valueOf throw, and runCatching turns that into TournamentType.TOURNAMENT.
     */
    override fun transform(entity: TeamStatFragment.CurrentTournament?): CurrentTournamentsEntity? = when (entity) {
        is TeamStatFragment.CurrentTournament -> CurrentTournamentsEntity(
            type = runCatching { TournamentType.valueOf(entity.type.uppercase(Locale.ROOT)) }.getOrElse { TournamentType.TOURNAMENT },
            currentSeason = currentSeasonEntityDataMapper.map(entity.currentSeason)
        )
        else -> null
    }
}
