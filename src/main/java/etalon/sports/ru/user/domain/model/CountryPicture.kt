package etalon.sports.ru.user.domain.model

/**
 * The flag of a country.
 */
data class CountryPicture(
    val url: String?
)
