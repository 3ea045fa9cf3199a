/*
 * Supplies rows for DebugSwitchItemModel entries, building a DebugSwitchViewHolder around
 * item_config_switch and the given Preferences.
 */
package devconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import model.DebugSwitchItemModel
import app.prefs2.Preferences

class DebugSwitchAdapter(private val mainPreferences: Preferences) : AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DebugSwitchViewHolder(
            mainPreferences,
            parent.inflate(R.layout.item_config_switch)
        )
    }

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is DebugSwitchItemModel

    /**
     * Nothing is bound per position. The holder reads and writes its single flag by itself, so
     * every switch row shows the same debug_remote_config value, taken when that holder was
     * created.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }
}
