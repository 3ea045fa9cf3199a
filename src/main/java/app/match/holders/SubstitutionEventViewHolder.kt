/*
 * Binds a substitution event line: the note, the incoming and outgoing player names, and the match
 * time, with each name clickable.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary2.StatisticPlayerEntity
import app.matchutil.buildFullName
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLiveSubstitutionEventBinding
import events.model.SubstitutionEvent

class SubstitutionEventViewHolder(
    view: View,
    onPlayerClickListener: (StatisticPlayerEntity?) -> Unit
) : RecyclerView.ViewHolder(view) {
    private lateinit var entity: SubstitutionEvent
    private val viewBinding by viewBinding(ItemMatchSummaryLiveSubstitutionEventBinding::bind)

    /**
     * Listeners are set once and read entity at click time, so each tap reports the players of the
     * most recently bound event: playerIn from firstText, playerOut from secondText.
     */
    init {
        viewBinding.firstText.setOnClickListener { onPlayerClickListener(entity.playerIn) }
        viewBinding.secondText.setOnClickListener { onPlayerClickListener(entity.playerOut) }
    }

    fun bind(entity: SubstitutionEvent) {
        this.entity = entity
        viewBinding.apply {
            // The note and matchTime go through format strings z and B.
            thirdText.text = root.context.getString(R.string.z, entity.note)
            firstText.text = entity.playerIn.buildFullName()
            secondText.text = entity.playerOut.buildFullName()
            fourthText.text = root.context.getString(R.string.B, entity.matchTime)
        }
    }
}
