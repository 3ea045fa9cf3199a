/*
 * Developer row for editing two stored strings, a team endpoint and a language, backed by
 * preference delegates. The fields are filled from preferences when the holder is constructed, and
 * the save button writes the non-empty fields back and then asks for an app restart.
 */
package devmode2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import etalon.sports.ru.devmode.databinding.ItemDeveloperEndpointBinding

class EndpointViewHolder(
    view: View,
    onAppRestart: () -> Unit,
    mainPreferences: Preferences,
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by LazyViewBindingProperty<RecyclerView.ViewHolder, ItemDeveloperEndpointBinding> { viewHolder ->
        ItemDeveloperEndpointBinding.bind(viewHolder.itemView)
    }
    /**
     * Reads and writes go straight to mainPreferences under the given key, with juventus and it
     * returned while nothing is stored.
     */
    private var team: String by mainPreferences.stringPreference("team_endpoint", "juventus")
    private var lang: String by mainPreferences.stringPreference("lang", "it")

    init {
        // This runs in init, so the fields show the stored values as of holder creation; binding
        // later does not refresh them.
        with(viewBinding) {
            etTeamEndpoint.setText(team)
            etTeamLang.setText(lang)
            button.setOnClickListener {
                onSaveClick(this, this@EndpointViewHolder, onAppRestart, it)
            }
        }
    }

    private fun onSaveClick(
        binding: ItemDeveloperEndpointBinding,
        viewHolder: EndpointViewHolder,
        onAppRestart: () -> Unit,
        view: View
    ) {
        // Each non-empty field is saved, then onAppRestart is called once if any field was saved. An
        // empty field leaves its stored value unchanged.
        with(binding.etTeamEndpoint) {
            if (text.isNotEmpty()) {
                viewHolder.team = binding.etTeamEndpoint.text.toString()
            }
        }

        with(binding.etTeamLang) {
            if (text.isNotEmpty()) {
                viewHolder.lang = binding.etTeamLang.text.toString()
            }
        }

        // This reads the same texts that were just saved, so the restart happens only when at
        // least one field was written.
        if (binding.etTeamEndpoint.text.isNotEmpty() || binding.etTeamLang.text.isNotEmpty()) {
            onAppRestart()
        }
    }
}
