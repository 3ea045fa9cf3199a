/*
 * Adapter delegate that shows each SeasonTournamentModel from a mixed List<Any> as a
 * SeasonTournamentViewHolder row, inflated from item_season_tournament.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.SeasonTournamentViewHolder
import player.model.SeasonTournamentModel

class SeasonTournamentAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SeasonTournamentViewHolder(parent.inflate(R.layout.item_season_tournament))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is SeasonTournamentModel

    /**
     * Payloads are ignored, so partial updates rebind the whole item; the casts hold because only
     * holders this delegate created for its claimed positions reach here.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as SeasonTournamentViewHolder
        val item = items[position] as SeasonTournamentModel
        vh.bind(item)
    }
}
