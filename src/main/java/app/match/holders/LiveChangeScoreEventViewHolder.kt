/*
 * Shows one live score change: the scorer's avatar and full name, an optional assist line, the
 * score, a note, and a divider whose background differs for confirmed events. The click listener
 * is set once and reads entity when the click happens. A recycled holder therefore reports the
 * scorer of the event it now shows, but a click before bind throws because entity is lateinit.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.matchutil.buildFullName
import app.match.summary2.StatisticPlayerEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLiveChangeScoreEventBinding
import events.model.ScoreChangeEvent

class LiveChangeScoreEventViewHolder(
    view: View,
    onPlayerClickListener: (StatisticPlayerEntity?) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private lateinit var entity: ScoreChangeEvent

    private val viewBinding: ItemMatchSummaryLiveChangeScoreEventBinding by viewBinding(
        ItemMatchSummaryLiveChangeScoreEventBinding::bind
    )

    /**
     * The scorer passed to the listener may be null.
     */
    init {
        viewBinding.root.setOnClickListener {
            onPlayerClickListener(entity.goalScorer)
        }
    }

    fun bind(entity: ScoreChangeEvent) {
        this.entity = entity

        viewBinding.imgPlayer.loadAvatar(entity.goalScorer?.avatar?.url)

        viewBinding.awayName.text = entity.goalScorer.buildFullName()

        // The assist line is collapsed with GONE when there is no assist, yet its text is still
        // filled in below from the null assist.
        viewBinding.txtPlayerAssist.visibility = if (entity.assist != null) View.VISIBLE else View.GONE
        viewBinding.txtPlayerAssist.text = viewBinding.root.context.getString(
            R.string.match_event_assist,
            entity.assist.buildFullName()
        )

        viewBinding.statusText.text = viewBinding.root.context.getString(R.string.match_event_score, entity.score)

        viewBinding.homeName.text = viewBinding.root.context.getString(R.string.match_event_note, entity.note)

        // Confirmed events get their own divider drawable.
        viewBinding.topDivider.setBackgroundResource(
            if (entity.isConfirmed) R.drawable.bg_score_event_confirmed else R.drawable.bg_score_event
        )
    }
}
