/*
 * Binds a row for another match and reports that match's id when the row is tapped. The click
 * listener is attached once at construction and reads matchId at tap time, and each bind
 * overwrites it, so a recycled row reports the match it currently shows.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.letBoth
import etalon.sports.ru.extension.loadLogo
import etalon.sports.ru.match.databinding.ItemOtherMatchListUnknownBinding
import app.match.summary2.MatchListItem

class OtherMatchUnknownViewHolder(
        view: View,
        onClickMatchListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemOtherMatchListUnknownBinding::bind)
    /**
     * Must be set by bind before the first tap; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchId: String

    init {
        with(viewBinding) {
            root.setOnClickListener { onClickMatchListener(matchId) }
        }
    }

    fun bind(model: MatchListItem) {
        matchId = model.id
        viewBinding.apply {
            letBoth(model.home, model.away) { home, away ->
                labelThird.text = home.team?.name ?: ""
                labelFirst.text = away.team?.name ?: ""
                labelSecond.text = model.scheduledAt.formatTime()
                imgHomeTeam.loadLogo(home.team?.logo?.url)
                imgAwayTeam.loadLogo(away.team?.logo?.url)
            }
        }
    }
}
