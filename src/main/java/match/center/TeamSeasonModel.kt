/*
 * Both fields have defaults, an empty season list and a null currentTournamentSeasonList, so it
 * can be built with no arguments.
 */
package match.center

import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel

data class TeamSeasonModel(val tournamentSeasonList: List<LightTournamentSeasonModel> = emptyList(),
                           val currentTournamentSeasonList: TournamentSeasonModel? = null)
