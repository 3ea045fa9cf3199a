/*
 * Shows a searchable country list and returns the picked country to the activity that opened it.
 * The presenter is injected lazily with the current country code from the arguments and this
 * fragment as its view. onViewCreated wires the list and the search field and asks for the full
 * list; the presenter answers through showCountries, setLoading and showCountry. A tap passes the
 * country to the presenter's selectCountry, and showCountry, when called, sets the activity's
 * result and finishes it, while countryFrom reads that result back on the opener's side.
 */
package countrysearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseFragment
import app.feed2.CountryAdapter
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.ui.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The list of countries to pick the profile's country from, filtered by the search field. The
 * current country (the route's "current_country" code) is marked; a picked country goes back to
 * the opening screen as the activity's result.
 */
class CountrySelectFragment : BaseFragment(), CountryView {

    /**
     * Lazy, so the presenter and its arguments are read on first use, normally the initial list
     * request at the end of onViewCreated.
     */
    private val presenter by inject<CountryPresenter> {
        parametersOf(arguments?.getString(ARG_CURRENT_COUNTRY), this)
    }

    private val adapter = CountryAdapter { presenter.selectCountry(it) }

    override fun getLayoutId(): Int = R.layout.fragment_country_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_country).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        view.findViewById<EditText>(R.id.edit_country_search).doAfterTextChanged {
            // Each text change asks again with the whole current text; a null Editable becomes the
            // empty query, the same one as the first request.
            presenter.getCountryList(it?.toString().orEmpty())
        }
        presenter.getCountryList("")
    }

    override fun showCountries(countries: List<CountryModel>) {
        adapter.updateItems(countries)
    }

    override fun setLoading(loading: Boolean) {
        // view is null once the fragment's view is destroyed, so a late loading update is dropped
        // instead of failing.
        view?.findViewById<View>(R.id.progress_country)?.isVisible = loading
    }

    override fun showCountry(country: CountryModel) {
        activity?.run {
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(EXTRA_COUNTRY_NAME, country.name)
                    .putExtra(EXTRA_COUNTRY_CODE, country.code)
                    .putExtra(EXTRA_COUNTRY_ISO2, country.iso2)
            )
            finish()
        }
    }

    override fun onDestroy() {
        // Tied to the fragment's destruction rather than its view's; the null check in setLoading
        // covers updates that arrive between the two.
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_CURRENT_COUNTRY = "current_country"
        private const val EXTRA_COUNTRY_NAME = "country_name"
        private const val EXTRA_COUNTRY_CODE = "country_code"
        private const val EXTRA_COUNTRY_ISO2 = "country_iso2"

        /**
         * The country in a result of this screen; null when nothing was picked.
         */
        fun countryFrom(data: Intent?): CountryModel? {
            // The code extra alone decides whether a result exists: an Intent without a code gives
            // null even if a name is set, and a missing name becomes an empty string.
            val code = data?.getStringExtra(EXTRA_COUNTRY_CODE) ?: return null
            return CountryModel(
                name = data.getStringExtra(EXTRA_COUNTRY_NAME).orEmpty(),
                code = code,
                iso2 = data.getStringExtra(EXTRA_COUNTRY_ISO2),
                picture = null,
            )
        }
    }
}
