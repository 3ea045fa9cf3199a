package devconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import model.DebugSwitchItemModel
import app.prefs2.Preferences

class DebugSwitchAdapter(private val mainPreferences: Preferences) : d_2<List<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return DebugSwitchViewHolder(
            mainPreferences,
            parent.inflate(R.layout.item_config_switch)
        )
    }

    /**
     * Only DebugSwitchItemModel rows are claimed by this adapter.
     */
    override fun a(items: List<Any>, position: Int) = items[position] is DebugSwitchItemModel

    /**
     * Binding is empty because the holder reads its state from preferences when it is created.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }
}
