package cache.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.inflate

class CacheAdapter(
    private val onNotifyListener: (String) -> Unit
) : d_2<List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position].isCacheModel()
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        CacheViewHolder(
            parent.inflate(R.layout.item_cache),
            onNotifyListener
        )

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts throw ClassCastException unless the holder came from c and the item is a
        // CacheModel, the same test a makes.
        holder as CacheViewHolder
        holder.bind(items[position] as CacheModel)
    }

    private fun Any.isCacheModel() = this is CacheModel
}
