/*
 * Adapter delegate for SummaryMatchStatModel items, inflating the summary match stat layout into
 * GoalsViewHolder; no click callback is passed, so these rows get none from this delegate.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.GoalsViewHolder
import player.model.SummaryMatchStatModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class SummaryMatchStatDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is SummaryMatchStatModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GoalsViewHolder(parent.inflate(R.layout.item_summary_match_stat))
    }

    /**
     * Binds the full item each time; the holder cast depends on onCreateViewHolder having built a
     * GoalsViewHolder.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as GoalsViewHolder)
            .bind(items[position] as SummaryMatchStatModel)
    }
}
