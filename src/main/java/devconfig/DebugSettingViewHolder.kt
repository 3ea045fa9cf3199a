/*
 * Shows one editable config entry and writes each change of its value to local shared preferences
 * under the entry's key. The text watcher is attached once, at construction, and it calls
 * saveSetting. Because of this, bind must store the model before it sets the text, and each bind
 * also saves the value it displays.
 */
package devconfig

import android.content.Context.MODE_PRIVATE
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemConfigSettingsBinding
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.getString
import model.DebugConfigItemModel
import app.device.TextWatcherAdapter

class DebugSettingViewHolder(private val rootView: View) :
    RecyclerView.ViewHolder(rootView) {
    private val viewBinding: ItemConfigSettingsBinding by viewBinding { viewHolder ->
        ItemConfigSettingsBinding.bind(viewHolder.itemView)
    }

    init {
        viewBinding.etValue.addTextChangedListener(TextWatcherAdapter().apply {
            setOnTextChangedListener { _, _, _, _ ->
                saveSetting(viewBinding.etValue.text.toString())
            }
        })
    }

    private lateinit var model: DebugConfigItemModel
    fun bind(model: DebugConfigItemModel) {
        // This assignment must come before setText, because setText fires the watcher and
        // saveSetting reads model.key. In the other order, the first bind would read an
        // uninitialised lateinit and throw.
        this.model = model
        with(viewBinding) {
            textView.setText(model.key)
            etValue.setText(model.value)
        }
    }

    /**
     * Every keystroke is stored under the item's key in the preferences file named by
     * local_remote_config_shared_preferences_name, which RemoteConfigStore reads.
     */
    private fun saveSetting(value: String) {
        val prefs = rootView.context.getSharedPreferences(rootView.getString(R.string.local_remote_config_shared_preferences_name), MODE_PRIVATE)
        with(prefs) {
            edit {
                putString(model.key, value)
            }
        }
    }
}
