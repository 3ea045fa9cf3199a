/*
 * Maps a SideEntity to a SideModel as a DataMapper and hands its TeamMapper to the extension for
 * the nested team.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.SideModel
import sports.entity.SideEntity

class SideMapper(private val teamMapper: TeamMapper) : DataMapper<SideEntity, SideModel>() {
    override fun transform(value: SideEntity?): SideModel? {
        return value?.toSideModel(teamMapper = teamMapper)
    }
}
