/*
 * Shows a static placeholder row, from item_standing_placeholder, for each PlaceholderItem in the
 * list, such as the ones the adapter's addItem appends.
 */
package standing.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.standing.R

class PlaceholderDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is PlaceholderItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent.inflate(R.layout.item_standing_placeholder))
    }

    /**
     * Nothing to bind, since the placeholder layout carries no per-item data.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = Unit
}
