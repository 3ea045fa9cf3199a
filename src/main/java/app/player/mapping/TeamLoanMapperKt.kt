package app.player.mapping

import app.entity.NamePair
import etalon.sports.ru.player.domain.model.TeamLoanModel

/**
 * The pair is read by position: first becomes from, second becomes to.
 */
internal fun NamePair.toModel() = buildModel()

private fun NamePair.buildModel() = TeamLoanModel(
    from = this.first,
    to = this.second
)
