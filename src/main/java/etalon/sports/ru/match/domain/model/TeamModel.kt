package etalon.sports.ru.match.domain.model

/**
 * A team of a match with its logo, kit and the point differences of its last five matches.
 */
data class TeamModel(
    val id: String,
    val teamName: String,
    val logosModel: LogoModel?,
    val logoKitModel: LogoModel?,
    val lastFive: List<LastFiveModel>
)
