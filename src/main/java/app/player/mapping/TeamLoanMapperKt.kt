package app.player.mapping

import app.entity.NamePair
import etalon.sports.ru.player.domain.model.TeamLoanModel

/**
 * The pair's id and name become the loan team's id and name.
 */
internal fun NamePair.toModel() = buildModel()

private fun NamePair.buildModel() = TeamLoanModel(
    id = this.id,
    name = this.name
)
