/*
 * Adds a developer row to a delegate-based list. The row is used for any DeveloperGatewayMenuItem.
 * It creates a GatewayViewHolder and hands it the restart callback and the preferences, and the
 * holder uses them to store the gateway URL.
 */
package developer.gateway

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class GatewayAdapter(
    private val onAppRestart: () -> Unit,
    private val mainPreferences: Preferences,
) : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The match depends only on the item's type; no field of the item is read.
        return items[position] is DeveloperGatewayMenuItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GatewayViewHolder(parent.inflate(R.layout.item_developer_gateway), onAppRestart, mainPreferences)
    }

    /**
     * The holder fills itself from the preference when it is created, so binding adds nothing for
     * each position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

    }

}
