/*
 * DataMapper for loan teams: a non-null NamePair goes to its toModel extension.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.NamePair
import etalon.sports.ru.player.domain.model.TeamLoanModel

class TeamLoanMapper: DataMapper<NamePair, TeamLoanModel>() {
    override fun transform(entity: NamePair?) = entity?.toModel()
}
