/*
 * Fills one list row for a match that has not started and reports row taps as the match id. The
 * click listener is set once in init and reads matchId at tap time, so it reports the id from the
 * latest bind; bind must run before any tap, since matchId is lateinit. The row shows the
 * scheduled date and time, then both teams' names and logos, or blanks them when team data is
 * missing.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.formatDate as formatStatus
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.match.databinding.ItemOtherMatchListFutureBinding
import app.match.summary2.MatchListItem

internal class FutureMatchViewHolder(
    view: View,
    onClickMatchListener: (matchId: String) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemOtherMatchListFutureBinding::bind)

    private lateinit var matchId: String

    init {
        viewBinding.root.setOnClickListener { onClickMatchListener(matchId) }
    }

    fun bind(model: MatchListItem) {
        matchId = model.id

        // infoText gets formatDate, imported here under the alias formatStatus, while scoreText
        // gets the time from the same scheduledAt.
        viewBinding.infoText.text = formatStatus(model.scheduledAt)
        viewBinding.scoreText.text = formatTime(model.scheduledAt)

        safeLet(model.home, model.away) { home, away ->
            viewBinding.timeText.text = home.team?.name.orEmpty()
            viewBinding.titleText.text = away.team?.name.orEmpty()
            viewBinding.imgHomeTeam.loadImage(home.team?.logo?.url)
            viewBinding.imgAwayTeam.loadImage(away.team?.logo?.url)
        } ?: run {
            // Fields are cleared rather than left alone, because a recycled holder would otherwise
            // keep the previous match's teams and logos.
            viewBinding.timeText.text = ""
            viewBinding.titleText.text = ""
            viewBinding.imgHomeTeam.loadImage(null)
            viewBinding.imgAwayTeam.loadImage(null)
        }
    }
}
