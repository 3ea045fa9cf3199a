/*
 * Fills one list row for a match in progress: round label, team names, logos, a formatted score
 * and, when present, penalty scores. As in the future-match row, the tap listener is attached once
 * and reads matchId, which only bind sets, so a tap before the first bind would throw. bind either
 * fills every field from both teams or, in the fallback, clears them all and hides the penalty
 * views so a recycled row shows nothing stale.
 */
package app.match.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemOtherMatchListLiveBinding
import app.match.summary2.MatchListItem
import app.matchutil.parseIntOrDefault

internal class LiveMatchViewHolder2(
    view: View,
    onClickMatchListener: (matchId: String) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemOtherMatchListLiveBinding::bind)

    private lateinit var matchId: String

    init {
        viewBinding.root.setOnClickListener { onClickMatchListener(matchId) }
    }

    /**
     * Sets both penalty views together, so the two sides' penalty counts are shown or hidden as a
     * pair.
     */
    private fun setPenaltyVisible(visible: Boolean) {
        viewBinding.txtHomePenalty.isVisible = visible
        viewBinding.txtAwayPenalty.isVisible = visible
    }

    fun bind(model: MatchListItem) {
        this.matchId = model.id
        // The round is turned into an int by parseIntOrDefault before it is formatted into the
        // tour string resource.
        val period = viewBinding.root.context.getString(R.string.other_match_tour, model.round.parseIntOrDefault())
        viewBinding.infoText.text = period
        safeLet(model.home, model.away) { home, away ->
            viewBinding.timeText.text = home.team?.name.orEmpty()
            viewBinding.titleText.text = away.team?.name.orEmpty()
            // Both raw scores are formatted through one string resource, so the layout of the
            // score is set in resources, not here.
            viewBinding.bigScoreText.text =
                viewBinding.root.context.getString(R.string.other_match_score, home.score, away.score)

            viewBinding.imgHomeTeam.loadImage(home.team?.logo?.url)
            viewBinding.imgAwayTeam.loadImage(away.team?.logo?.url)

            // Penalties are shown if either side has a positive count: home 0 and away 3 shows
            // both views as "0" and "3", while 0 and 0 hides both.
            if (home.penaltyScore <= 0 && away.penaltyScore <= 0) {
                setPenaltyVisible(false)
            } else {
                setPenaltyVisible(true)
                viewBinding.txtHomePenalty.text = home.penaltyScore.toString()
                viewBinding.txtAwayPenalty.text = away.penaltyScore.toString()
            }
        } ?: run {
            // no team data: clear team names, score and logos, and hide penalty scores
            viewBinding.timeText.text = ""
            viewBinding.titleText.text = ""
            viewBinding.bigScoreText.text = ""
            viewBinding.imgHomeTeam.loadImage(null)
            viewBinding.imgAwayTeam.loadImage(null)
            setPenaltyVisible(false)
        }
    }
}
