package etalon.sports.ru.user.domain.model

/**
 * The user's rating score and place in the rating.
 */
data class UserRatingModel(
    val rating: String,
    val position: String
) {

    /**
     * [rating] under the name the profile header reads.
     */
    val score: String
        get() = rating
}
