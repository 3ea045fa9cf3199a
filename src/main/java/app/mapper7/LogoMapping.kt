/*
 * Builds a LogoModel whose logoUrl is the TeamLogo's url.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.LogoModel
import sports.entity.TeamLogo

fun TeamLogo.toLogoModel(): LogoModel {
    return LogoModel(logoUrl = url)
}
