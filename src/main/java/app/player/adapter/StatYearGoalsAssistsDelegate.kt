/*
 * Adapter delegate for StatYearGoalsAssistsModel items, inflating the goals and assists stat
 * layout into GoalsAssistsStatViewHolder without any click callback. The adapter checks
 * isForViewType for each position, then creates and binds holders through the two other overrides.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.GoalsAssistsStatViewHolder
import player.model.StatYearGoalsAssistsModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class StatYearGoalsAssistsDelegate:AdapterDelegate<List<Any>>() {

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        return items[position] is StatYearGoalsAssistsModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GoalsAssistsStatViewHolder(parent.inflate(R.layout.item_stat_goals_assists))
    }

    /**
     * Relies on the adapter binding this holder type only to items accepted by isForViewType.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as GoalsAssistsStatViewHolder)
            .bind(items[position] as StatYearGoalsAssistsModel)
    }
}
