/*
 * Shows a horizontal list of matches played per year. Year models are built from nested team and
 * season data and set on the adapter. The list height is taken from one item bound with the year
 * that has the most matches.
 */
package app.player.holders

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tagfeed.PostFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.StatByYearTeamModel
import player.binding.ItemPlayerSummaryStatMatchesListBinding
import player.model.PlayerStatByYearModel
import player.model.StatYearModel

class PlayerYearStatsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryStatMatchesListBinding.bind(it.itemView) }

    // Measured height of a single item bound with the top stat, used as the list height
    private val height by lazy {
        // Lazy, so it is measured on first bind after bindStatItems has set topStat, then kept for
        // all later binds. An empty list leaves topStat null, and the bare layout is measured.
        val object_yearStats = LayoutInflater.from(view.context)
            .inflate(R.layout.item_stat_year, null, false)
        topStat?.let {
            MatchesStatViewHolder2(object_yearStats).bind(it)
        }
        object_yearStats.measure(0, 0)
        return@lazy object_yearStats.measuredHeight
    }
    private val adapter by lazy { PostFeedAdapter() }

    private var topStat: StatYearModel? = null

    private fun bindStatItems(list: List<StatByYearTeamModel>) {
        // Each year's count is the sum of matches over all its teams and seasons; for example,
        // seasons of 12 and 20 give 32.
        val models = list.mapTo(ArrayList()) { year ->
            var m = 0
            year.teams.forEach { team ->
                team.seasons.forEach { competition ->
                    m += competition.matches
                }
            }
            StatYearModel(year.year, m)
        }
        models.reverse()
        // On a tie the first year in the reversed list wins; on an empty list the result is null.
        topStat = models.maxByOrNull { it.matches }
        adapter.setItems(models)
    }

    fun bind(model: PlayerStatByYearModel): Unit = with(binding) {
        rvPlayerSummaryStatMatchList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = this@PlayerYearStatsViewHolder.adapter
            // Must run before the height is read below, since the lazy height binds topStat.
            bindStatItems(model.yearStats)
            val lp = layoutParams
            lp.height = this@PlayerYearStatsViewHolder.height
            layoutParams = lp
        }
    }
}
