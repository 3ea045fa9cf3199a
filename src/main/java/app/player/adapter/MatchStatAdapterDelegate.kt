/*
 * Adapter delegate that draws each MatchStatModel from a mixed List<Any> as a
 * MatchesStatViewHolder row. The delegates manager asks isForViewType to pick a delegate, then
 * creates and binds the holder.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.MatchesStatViewHolder
import player.model.MatchStatModel

class MatchStatAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchesStatViewHolder(parent.inflate(R.layout.item_matches_stat))

    /**
     * MatchStatListAdapterDelegate claims the same model, so which row appears depends on which
     * delegate the adapter registers.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is MatchStatModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as MatchesStatViewHolder
        val item = items[position] as MatchStatModel
        vh.bind(item)
    }
}
