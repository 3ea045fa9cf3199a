/*
 * Item delegate that inflates item_placeholder into a plain PlaceholderViewHolder. Binding does
 * nothing, so every row it creates shows the layout exactly as inflated, whatever the items,
 * position or payloads.
 */
package placeholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegate.BaseItemDelegate
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.inflate

class PlaceholderAdapter(
) : BaseItemDelegate<List<Any>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent.inflate(R.layout.item_placeholder))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,

        ) = Unit
}
