/*
 * Shows and edits the stored gateway URL in a list row, backed by a string preference whose
 * default is the gateway_url resource. Each button writes the preference first and then calls the
 * restart callback, so the restart comes after the new value is set.
 */
package developer.gateway

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R
import etalon.sports.ru.devmode.databinding.ItemDeveloperGatewayBinding

class GatewayViewHolder(
    view: View,
    onAppRestart: () -> Unit,
    mainPreferences: Preferences,
) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemDeveloperGatewayBinding by viewBinding(ItemDeveloperGatewayBinding::bind)
    /**
     * Reads and writes are delegated to mainPreferences under the "gateway" key, and the resource
     * string is the default.
     */
    private var gateway: String by mainPreferences.stringPreference(
        "gateway",
        view.context.getString(R.string.gateway_url)
    )

    init {
        with(viewBinding) {
            etGateway.setText(gateway)

            primaryButton.setOnClickListener {
                // An empty field is ignored and nothing is saved or restarted; text of only spaces
                // still passes.
                if (etGateway.text.isNotEmpty()) {
                    gateway = etGateway.text.toString()
                    onAppRestart()
                }
            }
            secondaryButton.setOnClickListener {
                gateway = root.context.getString(R.string.gateway_url)
                etGateway.setText(gateway)
                onAppRestart()
            }
        }
    }

}
