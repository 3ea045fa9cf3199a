package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.MatchSummaryLabelViewHolder
import app.match.summary3.MatchSummaryLabelModel

class MatchSummaryLabelAdapter : d_2<MutableList<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchSummaryLabelViewHolder (parent.inflate(R.layout.item_match_summary_label))

    /**
     * Routes every MatchSummaryLabelModel item to this delegate.
     */
    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is MatchSummaryLabelModel

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast holds only because c builds this holder and a accepts only
        // MatchSummaryLabelModel. Changing either one throws ClassCastException.
        val typedHolder = holder as MatchSummaryLabelViewHolder
        typedHolder.bind((items[position] as MatchSummaryLabelModel))
    }
}
