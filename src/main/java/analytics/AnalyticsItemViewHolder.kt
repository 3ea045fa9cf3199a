/*
 * Wires one developer row to a stored flag: the switch mirrors the boolean preference under
 * analytics_logging_enable, each toggle writes the new value and then calls onAppRestart, and the
 * button calls showAnalyticsLog.
 */
package analytics

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.databinding.ItemDeveloperAnalyticsBinding

internal class AnalyticsItemViewHolder(
    view: View,
    onAppRestart: () -> Unit,
    showAnalyticsLog: () -> Unit,
    mainPreferences: Preferences
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemDeveloperAnalyticsBinding::bind)
    private var loggingAnalytics by mainPreferences.booleanPreference("analytics_logging_enable", false)

    init {
        // Set before the listener is attached, so showing the stored value never triggers a
        // restart.
        viewBinding.switchView.isChecked = loggingAnalytics
        viewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            loggingAnalytics = isChecked
            onAppRestart()
        }

        viewBinding.button.setOnClickListener {
            showAnalyticsLog()
        }
    }
}
