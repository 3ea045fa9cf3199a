/*
 * Screen contract the country presenter drives: it receives country lists, the loading state and
 * the chosen country.
 */
package countrysearch

import etalon.sports.ru.user.domain.model.CountryModel
import app.base.ScreenCallbacks

interface CountryView : ScreenCallbacks {

    fun showCountries(countries: List<CountryModel>)

    fun setLoading(loading: Boolean)

    fun showCountry(country: CountryModel)
}
