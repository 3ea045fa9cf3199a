/*
 * Row holder whose button, wired once on creation, invokes the supplied callback on each click.
 */
package devmode

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.databinding.ItemDeveloperConfigBinding

class ConfigItemViewHolder(view: View, onOpenLocalRemoteConfigSettings: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    /**
     * Binding is resolved from the holder's view on first access.
     */
    private val viewBinding by viewBinding(ItemDeveloperConfigBinding::bind)

    init {
        viewBinding.button.setOnClickListener { onOpenLocalRemoteConfigSettings.invoke() }
    }
}
