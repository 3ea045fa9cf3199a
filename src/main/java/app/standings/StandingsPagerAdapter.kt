/*
 * Pages through tournaments in a ViewPager, with one inflated standings view per tournament.
 * instantiateItem builds and attaches each page and returns its root view as the page key.
 * isViewFromObject compares views against that key by equality, and destroyItem removes it from
 * the container.
 */
package app.standings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import databinding.StandingViewBinding
import model.CurrentTournamentsModel

class StandingsPagerAdapter(context: Context, val models: List<CurrentTournamentsModel>) : PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val standingViewBinding = StandingViewBinding.inflate(layoutInflater)
        val tournament = models[position]
        val currentSeason = tournament.currentSeason

        // With no season or no standings the list is empty, and the season value text keeps its
        // layout default.
        val standings = currentSeason?.teamStanding?.total ?: listOf()

        standings.takeIf { it.isNotEmpty() }?.let {
            standingViewBinding.seasonValueView.text = it.first().rank.toString()
        }

        standingViewBinding.competitionNameView.text = currentSeason?.name
        // The first page hides its shadow and every other page shows it.
        standingViewBinding.shadow.visibility = if(position == 0) View.GONE else View.VISIBLE
        // The tag is the hash of the season name, or 0 when the name is null.
        standingViewBinding.root.tag = currentSeason?.name.hashCode()
        container.addView(standingViewBinding.root)
        return standingViewBinding.root
    }

    /**
     * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead
     * of keeping the existing ones.
     */
    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount() = models.size

    override fun isViewFromObject(view: View, any: Any) = view == any
}
