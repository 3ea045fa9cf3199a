package holders

import android.view.View
import app.match.holders.MatchRowViewHolder
import app.match.status.MatchStatus
import match.center.MatchModel2

/**
 * A finished match of a match list.
 */
class ClosedMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener)
