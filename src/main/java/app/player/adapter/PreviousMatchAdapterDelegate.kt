/*
 * Adapter delegate that shows each PreviousMatchModel in a mixed List<Any> as a MatchesViewHolder
 * row, inflated from item_matches.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.MatchesViewHolder
import player.model.PreviousMatchModel

class PreviousMatchAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchesViewHolder(parent.inflate(R.layout.item_matches))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is PreviousMatchModel

    /**
     * Payloads are ignored, so a partial change notification still rebinds the whole item through
     * bind.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as MatchesViewHolder
        val item = items[position] as PreviousMatchModel
        vh.bind(item)
    }
}
