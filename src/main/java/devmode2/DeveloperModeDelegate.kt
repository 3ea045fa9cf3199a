package devmode2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import d7.d_2
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class DeveloperModeDelegate(
    private val onAppRestart: () -> Unit,
    private val mainPreferences: Preferences,
) : d_2<List<Any>>() {
    override fun a(items: List<Any>, position: Int): Boolean =
        items[position] is DeveloperModeItem

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        EndpointViewHolder(
            parent.inflate(
                R.layout.item_developer_endpoint
            ),
            onAppRestart,
            mainPreferences
        )

    /**
     * Nothing is bound here because EndpointViewHolder fills its fields once in init. Rebinding
     * does not reload them from preferences.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }
}
