/*
 * Adapter delegate that gives LoadingItem entries in a mixed list an empty spacer row inflated
 * from item_spacer. The holder carries no state, so rows are reused without any per-item setup.
 */
package app.news.spacer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.inflate

internal class SpacerListAdapter : AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SpacerViewHolder(parent.inflate(R.layout.item_spacer))

    /**
     * Claims LoadingItem entries. The spacer layout holds no data, so onBindViewHolder does nothing.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is LoadingItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) = Unit
}
