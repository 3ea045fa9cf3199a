/*
 * Adapter delegate for StatYearModel items, inflating the stat year layout into
 * MatchesStatViewHolder2; it takes no click callback, so its holder gets none.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.MatchesStatViewHolder2
import player.model.StatYearModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class StatYearDelegate:AdapterDelegate<List<Any>>() {

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {

        return items[position] is StatYearModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchesStatViewHolder2(parent.inflate(R.layout.item_stat_year))
    }

    /**
     * Binds the whole item on every call; the holder cast holds only while the adapter pairs this
     * holder with items this delegate accepted.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as MatchesStatViewHolder2)
            .bind(model = items[position] as StatYearModel)
    }
}
