package etalon.sports.ru.standing.model

/**
 * A team of a standing line as the standing screen shows it.
 */
data class TeamModel(
    val id: String,
    val name: String,
    val logo: LogoModel,
    val kit: LogoModel,
    val lastFive: List<LastModel>,
)
