/*
 * Builds a horizontal strip of recent results for one team, with one small view per match that has
 * a winner. bindMatches clears the container. For each match it then picks the opponent's kit
 * image and a colored result label, based on whether the tracked team was the away side. It also
 * adds edge padding to the first and last entries and grays out the image. The three style helpers
 * set both text color and text, so a label always shows matching color and wording.
 */
package team.statistics

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.team.R
import etalon.sports.ru.team.databinding.ItemTeamLastMatchBinding
import etalon.sports.ru.team.databinding.ItemTeamLastMatchListBinding
import match.MatchSide

class TeamLastMatchesViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemTeamLastMatchListBinding::bind)

    private val inflater by lazy { LayoutInflater.from(itemView.context) }
    /**
     * Converts 12 dp to pixels once per holder; at density 2.0 this is 24 px, and fractional
     * results are truncated toward zero.
     */
    private val itemSpacing = (12 * view.context.resources.displayMetrics.density).toInt()

    private fun applyDrawStyle(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, BaseR.color.result_draw))
        view.text = view.context.getString(R.string.result_draw)
    }

    private fun applyAwayStyle(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, BaseR.color.result_away))
        view.text = view.context.getString(R.string.result_away)
    }

    private fun applyHomeStyle(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, BaseR.color.result_home))
        view.text = view.context.getString(R.string.result_home)
    }

    fun bindMatches(teamLastMatchesModel: TeamLastMatchesModel) {
        // Clearing first matters because holders are recycled: without it a rebind would append a
        // second set of match views.
        viewBinding.matchesContainer.removeAllViews()
        // index counts positions in the full matches list, including matches skipped below for a
        // null winner, so the padding checks refer to that list.
        teamLastMatchesModel.matches.forEachIndexed { index, it ->
            it.match.winner?.let { lastOutcome ->
                val binding = ItemTeamLastMatchBinding.inflate(inflater)

                // When the team played away the home team's logo is shown and the styles are not swapped
                val isAway = it.match.away?.team?.id == teamLastMatchesModel.teamId

                // For the team playing away, the home team's logo is shown and results keep their
                // own style. When it played at home, the away logo is shown and HOME and AWAY
                // styles are swapped. DRAW is styled the same in both cases.
                if (isAway) {
                    binding.imgResultTeam.loadImage(it.match.home?.team?.kit?.main)
                    binding.txtResult.apply {
                        when (lastOutcome) {
                            MatchSide.HOME -> applyHomeStyle(this)
                            MatchSide.AWAY -> applyAwayStyle(this)
                            MatchSide.DRAW -> applyDrawStyle(this)
                            else -> Unit
                        }
                    }
                } else {
                    binding.imgResultTeam.loadImage(it.match.away?.team?.kit?.main)
                    binding.txtResult.apply {
                        when (lastOutcome) {
                            MatchSide.HOME -> applyAwayStyle(this)
                            MatchSide.AWAY -> applyHomeStyle(this)
                            MatchSide.DRAW -> applyDrawStyle(this)
                            else -> Unit
                        }
                    }
                }

                // With a single match, index 0 is also the last index, so the next block
                // overwrites this padding and only the left spacing remains.
                if (index == 0) {
                    binding.root.setPadding(0, 0, itemSpacing, 0)
                }

                if (index == teamLastMatchesModel.matches.lastIndex) {
                    binding.root.setPadding(itemSpacing, 0, 0, 0)
                }

                // Show the team logo in grayscale
                binding.imgResultTeam.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) }
                )

                // The row was inflated without a parent, so the container supplies default layout
                // params when it is added.
                viewBinding.matchesContainer.addView(binding.root)
            }
        }
    }

    companion object
}
