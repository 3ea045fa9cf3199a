/*
 * Shows a selectable list of countries with spacer rows, passes a tapped country to the given
 * listener and renders any other item type as a placeholder.
 */
package app.feed2

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.news.spacer.SpacerListAdapter
import list.base.BaseListAdapter
import etalon.sports.ru.user.domain.model.CountryModel
import placeholder.PlaceholderAdapter

class CountryAdapter(
    countrySelectListener: ((CountryModel) -> Unit),
) : BaseListAdapter<MutableList<Any>>() {

    private val onCountrySelect: (CountryModel) -> Unit = countrySelectListener

    init {
        items = mutableListOf<Any>()
        delegatesManager.addDelegate(listadapters.CountryAdapter(onCountrySelect))
            .addDelegate(SpacerListAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {

        // The snapshot is taken before the in-place clear so that DiffUtil compares the previous
        // rows with the new ones. Passing false disables move detection.
        val oldItems = items.orEmpty().toMutableList()
        items?.clear()
        items?.addAll(list)

        val diff = DiffUtil.calculateDiff(
            DiffCallback(
                newData = items.orEmpty(),
                oldData = oldItems
            ),
            false
        )
        diff.dispatchUpdatesTo(this)
    }
}
