/*
 * Adapter delegate that shows a TournamentsModel as a ViewPager of standings, one page per
 * tournament. The holder keeps the latest tournament list, so the page-change and click listeners,
 * set once at creation, look up the tournament for the current page when they fire.
 */
package team.statistics

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.standings.StandingsPagerAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.team.R
import model.CurrentTournamentsModel

/**
 * The team's standings section: one page a current tournament, and the action that opens the
 * shown tournament's full table.
 */
internal class TeamStandingsDelegate(
    private val onPageSelectedListener: (CurrentTournamentsModel) -> Unit,
    private val onClickSeeFullStandingListener: (CurrentTournamentsModel) -> Unit,
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is TournamentsModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_team_standings))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as ViewHolder).bind(items[position] as TournamentsModel)
    }

    /**
     * Inner, so the listeners it sets can reach the delegate's two callbacks.
     */
    private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val pager: ViewPager = view.findViewById(R.id.team_standings_pager)
        private val seeFull: TextView = view.findViewById(R.id.team_standings_see_full)
        /**
         * Replaced on each bind; it starts empty, so a listener that fires before the first bind
         * finds nothing and calls no callback.
         */
        private var tournaments: List<CurrentTournamentsModel> = emptyList()

        init {
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // getOrNull skips positions past the end of the list, for example position 2
                    // when only two tournaments are bound.
                    tournaments.getOrNull(position)?.let(onPageSelectedListener)
                }
            })
            seeFull.setOnClickListener {
                tournaments.getOrNull(pager.currentItem)?.let(onClickSeeFullStandingListener)
            }
        }

        fun bind(model: TournamentsModel) {
            tournaments = model.tournaments
            // A new pager adapter is made on every bind, even when the same list is bound again.
            pager.adapter = StandingsPagerAdapter(itemView.context, model.tournaments)
        }
    }
}
