package user.data

import app.comments.CountryQuery
import app.comments.UserProfileQuery
import app.prefs.PreferenceFactory
import app.user.entity.CountryEntity
import app.user.entity.UserAuthorizedEntity
import app.user.mapper.CountryEntityDataMapper
import app.user.mapper.UserEntityDataMapper
import io.reactivex.Single
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient

class UserDataSource(
    private val gson: Gson,
    private val apolloClient: ApolloClient,
    private val userAuthorizedEntityMapper: UserEntityDataMapper,
    private val countryEntityMapper: CountryEntityDataMapper,
    authPreferences: PreferenceFactory,
) {
    private val user by authPreferences.stringPreference("user")

    fun getCountryList(): Single<List<CountryEntity>> {
        // Wrap the Apollo call in an Rx source and take its single response
        return Rx2Apollo.from(apolloClient.query(CountryQuery()))
            .singleOrError()
            .doOnSuccess { response -> response.checkErrors() }
            .map {
                // A missing list maps to an empty one; a null country still reaches the mapper
                // with a null fragment, and what maps to null is left out.
                it.data()?.stat_countryActiveList?.mapNotNull { country ->
                    countryEntityMapper.map(country?.fragments?.countryFragment)
                } ?: listOf()
            }
    }

    /**
     * Parsed from the stored string on each call.
     */
    fun getCachedUser() = gson.fromJson(user, UserAuthorizedEntity::class.java)

    fun getUserByIdApollo(userId: String): Single<UserAuthorizedEntity> {
        return Rx2Apollo.from(apolloClient.query(UserProfileQuery(userId = userId)))
            .singleOrError()
            .map {
                it.checkErrors()
                // let, not ?.let, so the mapper is called even when any link of the chain is null,
                // and gets null.
                it.data()?.userQueries
                    ?.user?.fragments?.userAuthFragment
                    .let(userAuthorizedEntityMapper::map)
            }
    }
}
