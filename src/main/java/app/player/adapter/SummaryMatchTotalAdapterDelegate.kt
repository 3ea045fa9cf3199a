/*
 * Adapter delegate that renders each SummaryMatchTotalModel in a mixed List<Any>. It claims
 * matching positions, inflates one row view per holder, and binds the model on each bind call.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.ZenriNoViewHolder
import player.model.SummaryMatchTotalModel

/**
 * Shows SummaryMatchTotalModel in ZenriNoViewHolder, inflated from item_player_career,
 * despite the summary name.
 */
class SummaryMatchTotalAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ZenriNoViewHolder(parent.inflate(R.layout.item_player_career))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is SummaryMatchTotalModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The casts hold because the delegates manager passes only holders this delegate created,
        // for positions it claimed; a holder from another delegate would throw ClassCastException
        // here.
        val vh = holder as ZenriNoViewHolder
        val item = items[position] as SummaryMatchTotalModel
        vh.bind(item)
    }
}
