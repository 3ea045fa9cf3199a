/*
 * Groups matches under one tournament and keeps matchList in the given order.
 */
package match.center

import etalon.sports.ru.match.domain.model.TournamentModel

data class TournamentMatchModel(val tournament: TournamentModel,
                                val matchList: List<MatchModel>)
