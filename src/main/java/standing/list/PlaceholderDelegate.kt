package standing.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.standing.R

class PlaceholderDelegate : d_2<List<Any>>() {

    /**
     * Claims any PlaceholderItem. The row carries no data, so the bind below does nothing.
     */
    override fun a(items: List<Any>, position: Int) = items[position] is PlaceholderItem

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent.inflate(R.layout.item_standing_placeholder))
    }

    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = Unit
}
