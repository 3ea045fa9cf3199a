/*
 * Shows each MatchSummaryLivePenaltyShootoutModel with a PenaltyShootoutViewHolder from the live
 * penalty shootout layout. The player-click callback is passed into every holder this delegate
 * creates, and binding forwards the model at that position.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.PenaltyShootoutViewHolder
import app.match.summary2.StatisticPlayerEntity
import app.match.summary3.MatchSummaryLivePenaltyShootoutModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class MatchSummaryLivePenaltyShootoutAdapter(
    private val onPlayerClickListener: (StatisticPlayerEntity?) -> Unit
) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PenaltyShootoutViewHolder (parent.inflate(R.layout.item_match_summary_live_penalty_shootout), onPlayerClickListener)

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is MatchSummaryLivePenaltyShootoutModel

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast depends on the manager pairing this delegate with its own holders; payloads are
        // ignored.
        val typedHolder = holder as PenaltyShootoutViewHolder
        typedHolder.bind(items[position] as MatchSummaryLivePenaltyShootoutModel)
    }
}
