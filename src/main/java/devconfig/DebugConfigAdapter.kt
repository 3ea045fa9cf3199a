package devconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import model.DebugConfigItemModel

class DebugConfigAdapter : d_2<List<Any>>() {
    /**
     * Each row is inflated from item_config_settings.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return DebugSettingViewHolder(
            parent.inflate(R.layout.item_config_settings)
        )
    }

    /**
     * b casts without checking and relies on this test having claimed the row.
     */
    override fun a(items: List<Any>, position: Int) = items[position] is DebugConfigItemModel

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as DebugSettingViewHolder
        val item = items[position]
        holder.bind(item as DebugConfigItemModel)
    }
}
