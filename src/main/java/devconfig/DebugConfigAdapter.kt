/*
 * Supplies RecyclerView rows for DebugConfigItemModel entries in a mixed List<Any>. It claims the
 * positions that hold that model, inflates item_config_settings into a DebugSettingViewHolder and
 * passes the item to bind, which shows the key and the editable value.
 */
package devconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import model.DebugConfigItemModel

class DebugConfigAdapter : AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DebugSettingViewHolder(
            parent.inflate(R.layout.item_config_settings)
        )
    }

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is DebugConfigItemModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts rely on isForViewType having accepted this position for this delegate.
        holder as DebugSettingViewHolder
        val item = items[position]
        holder.bind(item as DebugConfigItemModel)
    }
}
