/*
 * Shows one player event in the live summary: bind stores the event, picks an icon and a note text
 * by PlayerEvent subtype, then fills in the match time and the player's full name. The click
 * listener is set once in init and reads the stored event, so bind must run before the row can be
 * tapped.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary2.StatisticPlayerEntity
import app.matchutil.buildFullName
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLivePlayerEventBinding
import events.model.GoalEvent
import events.model.MissedPenaltyEvent
import events.model.OwnGoalEvent
import events.model.PenaltyGoalEvent
import events.model.PlayerEvent
import events.model.RedCardEvent
import events.model.SecondYellowCardEvent
import events.model.SubstitutionInEvent
import events.model.SubstitutionOutEvent
import events.model.YellowCardEvent

internal class LivePlayerEventViewHolder(view: View, onPlayerClickListener: (StatisticPlayerEntity?) -> Unit) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLivePlayerEventBinding::bind)
    /**
     * Replaced on each bind, so a recycled holder's clicks report the player of the event now
     * shown.
     */
    private lateinit var entity: PlayerEvent

    init {
        // Set once here rather than on each bind. The lambda reads entity at click time, not at
        // setup.
        viewBinding.root.setOnClickListener {
            onPlayerClickListener(entity.player)
        }
    }

    fun bind(entity: PlayerEvent) {
        this.entity = entity
        with(viewBinding) {
            // An event that matches none of these branches leaves icon and time as an earlier bind
            // set them.
            when (entity) {
                is GoalEvent -> {
                    icon.setImageResource(R.drawable.l)
                    time.text = root.context.getString(R.string.m, entity.note)
                }
                is YellowCardEvent -> {
                    icon.setImageResource(R.drawable.v)
                    time.text = root.context.getString(R.string.w, entity.note)
                }
                is SecondYellowCardEvent -> {
                    // Yellow and second yellow share string w for the note but use different
                    // icons.
                    icon.setImageResource(R.drawable.t)
                    time.text = root.context.getString(R.string.w, entity.note)
                }
                is RedCardEvent -> {
                    icon.setImageResource(R.drawable.w)
                    time.text = root.context.getString(R.string.t, entity.note)
                }
                is PenaltyGoalEvent -> {
                    icon.setImageResource(R.drawable.u)
                    time.text = root.context.getString(R.string.A, entity.note)
                }
                is OwnGoalEvent -> {
                    icon.setImageResource(R.drawable.z)
                    time.text = root.context.getString(R.string.x, entity.note)
                }
                is MissedPenaltyEvent -> {
                    icon.setImageResource(R.drawable.A)
                    time.text = root.context.getString(R.string.y, entity.note)
                }
                is SubstitutionInEvent -> {
                    icon.setImageResource(R.drawable.s)
                    time.text = root.context.getString(R.string.l, entity.note)
                }
                is SubstitutionOutEvent -> {
                    icon.setImageResource(R.drawable.r)
                    time.text = root.context.getString(R.string.r, entity.note)
                }
            }
            // Status and label are set for every event after the when, whatever its subtype.
            status.text = root.context.getString(R.string.B, entity.matchTime)
            label.text = entity.player.buildFullName()
        }
    }
}
