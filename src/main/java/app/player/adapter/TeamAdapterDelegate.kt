/*
 * Adapter delegate that draws each TeamModel in a mixed List<Any> as a CareerViewHolder row,
 * inflated from item_career.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.TeamModel
import app.player.holders.CareerViewHolder

class TeamAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CareerViewHolder(parent.inflate(R.layout.item_career))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is TeamModel

    /**
     * Payloads are ignored, so every bind fully rebinds the item; the casts rely on the manager
     * routing only this delegate's holders here.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as CareerViewHolder
        val item = items[position] as TeamModel
        vh.bind(item)
    }
}
