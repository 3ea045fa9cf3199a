/*
 * Adapter delegate for DevMode2MenuItem rows that creates an EndpointViewHolder from the endpoint
 * layout and hands it the restart callback and the main preferences.
 */
package devmode2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class DeveloperModeDelegate(
    private val onAppRestart: () -> Unit,
    private val mainPreferences: Preferences,
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is DevMode2MenuItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EndpointViewHolder(
            parent.inflate(
                R.layout.item_developer_endpoint
            ),
            onAppRestart,
            mainPreferences
        )

    /**
     * Binding does nothing because the holder fills its fields from preferences once, when it is
     * created, not per position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }
}
