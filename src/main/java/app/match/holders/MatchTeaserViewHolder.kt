package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary2.SummarySideTeamEntity
import app.match.summary3.MatchSummaryTeaserModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * The teams of a match with their score, e.g. "Juventus 2:1 Milan".
 */
fun scoreLine(home: SummarySideTeamEntity?, away: SummarySideTeamEntity?): String =
    "${home?.team?.name.orEmpty()} ${home?.score ?: 0}:${away?.score ?: 0} ${away?.team?.name.orEmpty()}"

/**
 * The big teaser of a match in a summary: its teams and score; a click on it opens the match.
 */
open class MatchTeaserViewHolder(
    view: View,
    onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit
) : RecyclerView.ViewHolder(view) {
    protected val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)
    lateinit var model: MatchSummaryTeaserModel

    init {
        view.setOnClickListener { onMatchBigTeaserListener(model) }
    }

    fun bind(model: MatchSummaryTeaserModel) {
        this.model = model
        viewBinding.text.text = scoreLine(model.home, model.away)
    }
}

/**
 * The teaser of a finished match.
 */
class MatchSummaryTeaserClosedViewHolder(view: View, onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit) :
    MatchTeaserViewHolder(view, onMatchBigTeaserListener)

/**
 * The teaser of a match being played.
 */
class MatchSummaryTeaserLiveViewHolder(view: View, onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit) :
    MatchTeaserViewHolder(view, onMatchBigTeaserListener)

/**
 * The teaser of a cancelled or postponed match.
 */
class CancelledTeaserViewHolder(view: View, onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit) :
    MatchTeaserViewHolder(view, onMatchBigTeaserListener)

/**
 * The teaser of a match not started yet, with its betting ad: a click on the text opens the ad's
 * offer when the match has one.
 */
class BettingTeaserViewHolder(
    view: View,
    onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit,
    customAdBettingClickListener: (actionUrl: String?) -> Unit
) : MatchTeaserViewHolder(view, onMatchBigTeaserListener) {

    init {
        viewBinding.text.setOnClickListener {
            val ad = model.ad
            if (ad != null) customAdBettingClickListener(ad.url) else onMatchBigTeaserListener(model)
        }
    }
}
