package team.statistics

import model.CurrentTournamentsModel

/**
 * The team's current tournaments, shown as one standings section.
 */
data class TournamentsModel(val tournaments: List<CurrentTournamentsModel>)
