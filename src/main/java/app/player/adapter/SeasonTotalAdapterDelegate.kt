/*
 * Adapter delegate that draws each SeasonTotalModel in a mixed List<Any> as a
 * CareerTotalViewHolder row, inflated from item_career_total.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.CareerTotalViewHolder
import player.model.SeasonTotalModel

class SeasonTotalAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CareerTotalViewHolder(parent.inflate(R.layout.item_career_total))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is SeasonTotalModel

    /**
     * Payloads are ignored, so every bind fully rebinds the item; the casts rely on the manager
     * routing only this delegate's holders here.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as CareerTotalViewHolder
        val item = items[position] as SeasonTotalModel
        vh.bind(item)
    }
}
