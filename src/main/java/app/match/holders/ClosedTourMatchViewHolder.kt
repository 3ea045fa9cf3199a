/*
 * Binds a finished tour match to a label row with its score line, and on click passes that match's
 * id to onClickMatchListener.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary2.MatchListItem
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * A finished match of a tour: its teams and score; a click opens it.
 */
class ClosedTourMatchViewHolder(
    view: View,
    onClickMatchListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)
    private lateinit var matchId: String

    init {
        // matchId is lateinit, so a click before the first bind throws. Because the id is read at
        // click time, a recycled row opens the match it was last bound to.
        view.setOnClickListener { onClickMatchListener(matchId) }
    }

    fun bind(model: MatchListItem) {
        matchId = model.id
        viewBinding.text.text = scoreLine(model.home, model.away)
    }
}
