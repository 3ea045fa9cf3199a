/*
 * Declares the user and country operations the session layer depends on. Lookups return RxJava
 * Single and Maybe streams, while cached checks such as isAuthorized and currentUser return plain
 * values.
 */
package app.session

import app.user.entity.UserAuthorizedEntity
import io.reactivex.Maybe
import io.reactivex.Single
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel

interface UserRepository {
    fun getCountries(countryCode: String?): Single<List<CountryModel>>

    fun filterCountries(
        query: String,
        list: List<CountryModel>
    ): Single<List<CountryModel>>

    val isAuthorized: Boolean
    fun getUserById(userId: String): Maybe<UserAuthorizedModel>
    fun isCurrentUser(userId: String): Boolean
    val currentUser: UserAuthorizedEntity?
}
