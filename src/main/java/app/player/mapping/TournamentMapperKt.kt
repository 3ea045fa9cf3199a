/*
 * The country's name becomes the tournament model's name, and no other argument is passed.
 */
package app.player.mapping

import app.entity.Country
import etalon.sports.ru.player.domain.model.TournamentModel

internal fun Country.toModel() = buildModel()

private fun Country.buildModel() = TournamentModel(name = this.name)
