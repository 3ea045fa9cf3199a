/*
 * DataMapper for teams that holds the logo and last-five mappers and passes both to the extension.
 * The extension uses the logo mapper twice, once for the logo and once for the kit.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.TeamModel
import sports.entity.TeamEntity

class TeamMapper(
    private val logoMapper: LogoMapper,
    private val lastFiveMapper: LastFiveMapper,
) : DataMapper<TeamEntity, TeamModel>() {
    override fun transform(value: TeamEntity?): TeamModel? {
        return value?.toTeamModel(
            logoMapper = logoMapper,
            lastFiveMapper = lastFiveMapper
        )
    }
}
