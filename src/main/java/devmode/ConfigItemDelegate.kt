/*
 * Adapter delegate that renders any MiscMenuItem as a single button row whose click opens the
 * local remote config settings through the supplied callback.
 */
package devmode

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import misc.MiscMenuItem

class ConfigItemDelegate(
    private val onOpenLocalRemoteConfigSettings: () -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is MiscMenuItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ConfigItemViewHolder(
            view = parent.inflate(R.layout.i_button_and_divider_row),
            onOpenLocalRemoteConfigSettings = onOpenLocalRemoteConfigSettings
        )
    }

    /**
     * Binding is empty because the holder wires its click once at creation and the row shows
     * nothing item-specific.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }
}
