/*
 * Ties a switch to the boolean preference debug_remote_config, which is false when unset, through
 * a delegated property: reading the property gives the flag, and assigning it goes to the
 * preference.
 */
package devconfig

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemConfigSwitchBinding
import app.prefs2.Preferences

class DebugSwitchViewHolder(
    mainPreferences: Preferences,
    view: View
) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemConfigSwitchBinding by viewBinding { vh ->
        ItemConfigSwitchBinding.bind(vh.itemView)
    }

    private val debugRemoteConfigPref =
        mainPreferences.booleanPreference("debug_remote_config", false)
    private var isDebugRemoteConfig by debugRemoteConfigPref

    init {
        // The checked state is set before the listener is attached, so showing the stored value
        // does not write it back.
        viewBinding.switchView.isChecked = isDebugRemoteConfig
        viewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            isDebugRemoteConfig = isChecked
        }
    }
}
