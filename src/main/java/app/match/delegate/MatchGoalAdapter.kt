package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.GoalViewHolder
import lineup.GoalItem

class MatchGoalAdapter : d_2<MutableList<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        GoalViewHolder (parent.inflate(R.layout.item_match_goal))

    /**
     * Only GoalItem rows match this delegate.
     */
    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is GoalItem

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast relies on c creating GoalViewHolder, or it throws ClassCastException.
        val typedHolder = holder as GoalViewHolder
        typedHolder.bind(items[position] as GoalItem)
    }
}
