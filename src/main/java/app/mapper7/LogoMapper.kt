/*
 * Exposes the TeamLogo-to-LogoModel extension as a DataMapper and returns null for a null logo.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.LogoModel
import sports.entity.TeamLogo

class LogoMapper : DataMapper<TeamLogo, LogoModel>() {
    override fun transform(value: TeamLogo?): LogoModel? {
        return value?.toLogoModel()
    }

}
