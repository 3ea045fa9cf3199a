package app.session

import app.user.entity.UserAuthorizedEntity
import cn.m_2
import cn.v_2
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel

interface UserRepository {
    /**
     * countryCode may be null; it decides which entry is marked selected.
     */
    fun getCountries(countryCode: String?): v_2<List<CountryModel>>

    fun filterCountries(
        query: String,
        list: List<CountryModel>
    ): v_2<List<CountryModel>>

    val isAuthorized: Boolean
    fun getUserById(userId: String): m_2<UserAuthorizedModel>
    /**
     * Compares userId against the cached user, not a freshly fetched one.
     */
    fun isCurrentUser(userId: String): Boolean
    val currentUser: UserAuthorizedEntity?
}
