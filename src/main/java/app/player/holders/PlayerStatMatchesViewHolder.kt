/*
 * Shows a horizontal list of per-year goals and assists. bind builds the year models from nested
 * team and season data and hands them to the adapter. It then fixes the list height to that of one
 * item bound with the best year.
 */
package app.player.holders

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tagfeed.MediaFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.StatByYearTeamModel
import player.binding.ItemPlayerSummaryStatMatchesListBinding
import player.model.PlayerStatMatchesModel
import player.model.StatYearGoalsAssistsModel

class PlayerStatMatchesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryStatMatchesListBinding.bind(it.itemView) }

    // Measured height of a single item bound with the top stat, used as the list height
    private val height by lazy {
        // Computed once, on first read, so bind must call bindStatItems before reading it. Later
        // binds keep this height. With an empty list topStat is null and the unbound layout is
        // measured. measure(0, 0) passes UNSPECIFIED specs, giving the view's wrap size.
        val object_yearStats = LayoutInflater.from(view.context)
            .inflate(R.layout.item_stat_goals_assists, null, false)
        topStat?.let {
            GoalsAssistsStatViewHolder(object_yearStats).bind(it)
        }
        object_yearStats.measure(0, 0)
        return@lazy object_yearStats.measuredHeight
    }
    private val adapter by lazy { MediaFeedAdapter() }
    private var topStat: StatYearGoalsAssistsModel? = null

    private fun bindStatItems(list: List<StatByYearTeamModel>) {
        // Sums each year across all its teams and seasons. For example, seasons with 2 and 3
        // assists and 1 and 4 goals give 5 assists and 5 goals.
        val models = list.mapTo(ArrayList()) { year ->
            var a = 0
            var g = 0
            year.teams.forEach { team ->
                team.seasons.forEach {
                    a += it.assists
                    g += it.goals
                }
            }
            StatYearGoalsAssistsModel(year.year, a, g)
        }
        models.reverse()
        // The year with the largest goals plus assists, the first one on ties; null for an empty
        // list.
        topStat = models.maxByOrNull { it.assists + it.goals }
        adapter.setItems(models)
    }

    fun bind(model: PlayerStatMatchesModel): Unit = with(binding) {
        rvPlayerSummaryStatMatchList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = this@PlayerStatMatchesViewHolder.adapter
            bindStatItems(model.yearStats)
            val lp = layoutParams
            lp.height = this@PlayerStatMatchesViewHolder.height
            layoutParams = lp
        }
        dividerBottom.isGone = true
    }
}
