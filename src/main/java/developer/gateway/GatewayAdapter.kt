package developer.gateway

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class GatewayAdapter(
    private val onAppRestart: () -> Unit,
    private val mainPreferences: Preferences,
) : d7.d_2<List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is BlogAuthorViewHolder
    }

    /**
     * Each holder gets the restart callback and preferences, so it can save an edited gateway and
     * restart the app itself.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return GatewayViewHolder(parent.inflate(R.layout.item_developer_gateway), onAppRestart, mainPreferences)
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

    }

}
