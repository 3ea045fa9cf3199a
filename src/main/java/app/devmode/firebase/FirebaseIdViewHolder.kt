/*
 * Shows one id row and copies the bound id when its value is tapped.
 */
package app.devmode.firebase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.databinding.ItemDeveloperFirebaseIdBinding
import etalon.sports.ru.devmode.firebase.FirebaseIdModel

class FirebaseIdViewHolder(
    view: View,
    onCopyIdToClipboard: (String) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding { ItemDeveloperFirebaseIdBinding.bind(it.itemView) }

    /**
     * Set by bind, so a tap that comes before the first bind throws, because the property is still
     * uninitialised.
     */
    private lateinit var model: FirebaseIdModel

    init {
        // Reads the current model, so a recycled holder copies its latest id.
        viewBinding.valueView.setOnClickListener { onCopyIdToClipboard(model.id) }
    }

    fun bind(model: FirebaseIdModel) {
        this.model = model
        viewBinding.valueView.text = model.id
    }
}
