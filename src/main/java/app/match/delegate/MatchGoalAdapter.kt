/*
 * Renders each GoalItem in the list as a GoalViewHolder row inflated from the match goal layout.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.GoalViewHolder
import lineup.GoalItem

class MatchGoalAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        GoalViewHolder (parent.inflate(R.layout.item_match_goal))

    /**
     * Selection is by type only, so every GoalItem in the list gets this row.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is GoalItem

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on the delegate manager passing only holders from this delegate's
        // onCreateViewHolder; payloads are ignored, so each bind is complete.
        val typedHolder = holder as GoalViewHolder
        typedHolder.bind(items[position] as GoalItem)
    }
}
