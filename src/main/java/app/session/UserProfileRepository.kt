/*
 * Builds country lists and user lookups on top of a UserDataSource, turning raw data into domain
 * models through the two mappers. getCountries maps the source list, puts a blank entry first and
 * flags the entry matching the given code, and filterCountries narrows such a list by name. The
 * authorization and current-user checks read the data source's cached user on every access, so
 * they reflect the cache at call time.
 */
package app.session

import app.user.mapper.CountryModelDataMapper
import app.user.mapper.UserAuthorizedModelDataMapper
import io.reactivex.Maybe
import io.reactivex.Single
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import app.user.entity.UserAuthorizedEntity
import user.data.UserDataSource

class UserProfileRepository(
    private val repository: UserDataSource,
    private val userAuthorizedModelMapper: UserAuthorizedModelDataMapper,
    private val countryModelMapper: CountryModelDataMapper
) : UserRepository {

    override fun getCountries(
        countryCode: String?
    ): Single<List<CountryModel>> {
        return repository.getCountryList()
            .map { list ->
                val mutableList = countryModelMapper.mapAll(list)
                    .toMutableList()
                // Empty entry at the top of the list
                mutableList.add(0, CountryModel("", "", null, null, false))
                // Selection is set by mutating the mapped models in place: several entries sharing
                // the code would all be selected, and no entry is ever unselected.
                mutableList.map {
                    if (it.code == countryCode) {
                        it.isSelected = true
                    }
                    it
                }.toList()
            }
    }


    override fun filterCountries(
        query: String,
        list: List<CountryModel>
    ): Single<List<CountryModel>> {
        return Single.fromCallable { filterCountryList(list, query) }
    }



    override val isAuthorized: Boolean get() = repository.getCachedUser() != null

    override fun getUserById(userId: String): Maybe<UserAuthorizedModel> {
        return repository.getUserByIdApollo(userId)
            .flatMapMaybe {
                Maybe.just(userAuthorizedModelMapper.map(it))
            }
    }

    override fun isCurrentUser(userId: String): Boolean {
        return repository.getCachedUser()?.id == userId
    }

    override val currentUser: UserAuthorizedEntity?
        get() = repository.getCachedUser()


    private fun filterCountryList(list: List<CountryModel>, text: String): List<CountryModel> {
        // Case-insensitive substring match on name, so an empty query keeps every entry.
        return list.filter {
            it.name.contains(text, true)
        }
    }

    companion object
}
