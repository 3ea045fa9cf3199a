/*
 * Adapter delegate that renders CacheModel rows inside a mixed List<Any>. It claims positions that
 * hold a CacheModel, inflates item_cache into a CacheViewHolder that carries the notify callback,
 * and binds the model at that position.
 */
package cache.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.inflate

class CacheAdapter(
    private val onNotifyListener: (String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].isCacheModel()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CacheViewHolder(
            parent.inflate(R.layout.item_cache),
            onNotifyListener
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts depend on isForViewType having matched this position, so an item or holder of
        // another type would throw here.
        holder as CacheViewHolder
        holder.bind(items[position] as CacheModel)
    }

    private fun Any.isCacheModel() = this is CacheModel
}
