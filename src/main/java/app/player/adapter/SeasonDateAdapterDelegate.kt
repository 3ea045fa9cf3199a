/*
 * Adapter delegate that draws each SeasonDateModel in a mixed List<Any> as a SeasonDateViewHolder
 * row, inflated from item_season_date.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.SeasonDateViewHolder
import player.model.SeasonDateModel

class SeasonDateAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SeasonDateViewHolder(parent.inflate(R.layout.item_season_date))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is SeasonDateModel

    /**
     * Payloads are ignored, so every bind fully rebinds the item; the casts rely on the manager
     * routing only this delegate's holders here.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as SeasonDateViewHolder
        val item = items[position] as SeasonDateModel
        vh.bind(item)
    }
}
