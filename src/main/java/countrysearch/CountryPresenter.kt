/*
 * Loads the country list for a search screen and hands it to the view. An empty query fetches the
 * full list through getCountries, using the query given to the constructor. Any other query
 * filters the cached list through filterCountries. The loading indicator is shown only while that
 * cache is still empty.
 */
package countrysearch

import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.user.domain.model.CountryModel
import io.reactivex.disposables.CompositeDisposable
import app.activity.BasePresenter
import app.session.UserRepository

class CountryPresenter(
    private val userInteractor: UserRepository,
    private var query: String?,
    private val view: CountryView,
) : BasePresenter {

    // Every change of the loading state is passed on to the view
    private var loading = false
        set(value) {
            field = value
            view.setLoading(value)
        }
    private val countries = arrayListOf<CountryModel>()

    override val disposables = CompositeDisposable()

    fun getCountryList(query: String) = launchRequest {
        val disposable =
            if (query.isEmpty()) userInteractor.getCountries(this.query)
            else userInteractor.filterCountries(query, countries)
        disposable
            .applySchedulers()
            .doOnSubscribe { if (countries.size == 0) loading = true }
            .doFinally { loading = false }
            .bind(view)
            .subscribe(
                {
                    view.showCountries(it)
                    // Once the cache is filled it is never replaced, so later filtered results do
                    // not shrink the list that later filters run against.
                    if (countries.isEmpty()) countries.addAll(it)
                },
                { it.handleError() }
            )
    }

    fun selectCountry(country: CountryModel) {
        view.showCountry(country)
    }
}
