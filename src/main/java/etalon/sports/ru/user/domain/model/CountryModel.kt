package etalon.sports.ru.user.domain.model

/**
 * A country the user can pick for the profile. The list's first entry, with an empty [code],
 * stands for no country; [isSelected] marks the user's current one in the list.
 */
data class CountryModel(
    val name: String,
    val code: String,
    val iso2: String?,
    val picture: CountryPicture?,
    var isSelected: Boolean = false
) {

    /**
     * The code sent to the backend, or null for the no-country entry.
     */
    fun countryCode(): String? = code.ifEmpty { null }
}
