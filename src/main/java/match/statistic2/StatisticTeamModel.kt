package match.statistic2

import etalon.sports.ru.match.domain.model.LogoModel

/**
 * A team on the statistic tab: its id, logo and kit.
 */
data class StatisticTeamModel(
    val id: String,
    val logo: LogoModel,
    val kit: LogoModel
)
