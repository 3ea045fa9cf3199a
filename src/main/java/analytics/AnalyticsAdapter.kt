/*
 * Plugs the analytics developer row into a delegate-based list. Any item that is an AnalyticsItem
 * gets a holder built from the item_developer_analytics layout. The restart and log callbacks and
 * the preferences go to that holder when it is created, which is why binding does nothing.
 */
package analytics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate
import app.prefs2.Preferences

internal class AnalyticsAdapter(
    private val onAppRestart: () -> Unit,
    private val showAnalyticsLog: () -> Unit,
    private val mainPreferences: Preferences
) : AdapterDelegate<List<Any?>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AnalyticsItemViewHolder(parent.inflate(R.layout.item_developer_analytics), onAppRestart, showAnalyticsLog, mainPreferences)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is AnalyticsItem
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Nothing to bind: the holder sets itself up when it is created
    }
}
