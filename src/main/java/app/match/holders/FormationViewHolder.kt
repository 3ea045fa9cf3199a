/*
 * Binds one formation item into a row with two text views.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchFormationBinding
import lineup.FormationItem2

class FormationViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemMatchFormationBinding::bind)

    fun bind(model: FormationItem2) {
        viewBinding.apply {
            valueView.text = model.title
            // Each dash is padded with spaces, so "4-3-3" shows as "4 - 3 - 3".
            titleView.text = model.value.replace("-"," - ")
        }
    }

    companion object
}
