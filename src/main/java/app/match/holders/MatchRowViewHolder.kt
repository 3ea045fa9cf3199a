package app.match.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.api.bindBetting
import app.match.status.MatchStatus
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadTeamLogo
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchListNextBinding
import match.center.MatchModel2

/**
 * A match of a match list, as the next match's row shows it (logos, names, date, tournament, time),
 * with a live match's minute and score and a closed match's score. A click on the row opens the
 * match (the betting listener takes an offer's URL, which a row doesn't have). A favourite match
 * shows its first odds, as the delegates report when the row is attached.
 */
open class MatchRowViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchListNextBinding::bind)
    lateinit var item: MatchModel2

    init {
        view.setOnClickListener { clickListener(item) }
    }

    fun bind(model: MatchModel2) {
        item = model
        viewBinding.imgHomeTeam.loadTeamLogo(model.home?.team?.logosModel?.logoUrl)
        viewBinding.imgAwayTeam.loadTeamLogo(model.away?.team?.logosModel?.logoUrl)
        viewBinding.homeName.text = model.home?.team?.teamName.orEmpty()
        viewBinding.awayName.text = model.away?.team?.teamName.orEmpty()
        viewBinding.dateText.text = formatDate(model.scheduledAt)
        viewBinding.tournamentText.text = model.tournamentSeason?.name
        viewBinding.timeText.text = formatTime(model.scheduledAt)
        val context = viewBinding.root.context
        val score = context.getString(R.string.score_format, model.home?.score ?: 0, model.away?.score ?: 0)
        // A minute that is not a number shows the live score alone; a match to come has no score.
        viewBinding.scoreText.text = when (model.status) {
            MatchStatus.LIVE -> model.currentMinute.toIntOrNull()?.let { context.getString(R.string.minute_format, it) + " " + score } ?: score
            MatchStatus.CLOSED -> score
            else -> ""
        }
        val odds = model.bettingOddList.firstOrNull()
        viewBinding.ltBetting.root.isVisible = model.isFavorite && odds != null
        if (model.isFavorite && odds != null) viewBinding.ltBetting.bindBetting(odds, model.bookmaker)
    }
}

/**
 * A match that has not started yet.
 */
class NotStartedMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener)

/**
 * A cancelled match.
 */
class CancelledMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener)

/**
 * A match being played; a long click opens its discussion.
 */
class LiveMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onDiscussListener: () -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener) {

    init {
        view.setOnLongClickListener {
            onDiscussListener()
            true
        }
    }
}
