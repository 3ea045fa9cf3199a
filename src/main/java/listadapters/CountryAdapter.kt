/*
 * Delegate that shows CountryModel items as item_country rows. Every holder receives the same
 * selection callback, and binding gives the holder the country at that position.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.ui.R
import app.chat.ui.CountryViewHolder

class CountryAdapter(
    private val countrySelectListener: (item: CountryModel) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_country)
        return CountryViewHolder(view, countrySelectListener)
    }

    /**
     * The cast in onBindViewHolder depends on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is CountryModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as CountryViewHolder).bind(items[position] as CountryModel)
    }
}
