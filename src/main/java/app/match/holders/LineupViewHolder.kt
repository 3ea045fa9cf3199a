/*
 * Binds one FormationPlayerItem into a lineup row. The row shows the jersey number, the avatar, a
 * name-and-age summary, card and substitution icons, and two backgrounds chosen by
 * model.isJuventus. The click listener, set once in the constructor, reads the model stored by
 * bind, so bind must run before the row can be tapped. A single SpannableStringBuilder is reused
 * across binds and emptied after each one.
 */
package app.match.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.applyDefaultStyle as applyStyle
import etalon.sports.ru.extension.setSizeSpan as applyTextSize
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchLineupBinding
import lineup.FormationPlayerItem
import lineup.PlayerEventType
import sports.match.FormationPlayer

class LineupViewHolder(
    view: View,
    private val onClickPlayer: (FormationPlayer?) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemMatchLineupBinding::bind)
    private lateinit var model: FormationPlayerItem
    private val summaryBuilder = SpannableStringBuilder()

    init {
        view.setOnClickListener { onClickPlayer(model.player.player) }
    }

    fun bind(model: FormationPlayerItem) {
        this.model = model
        viewBinding.apply {
            score.text = model.player.jerseyNumber
            imgPlayer.loadAvatar(model.player.player?.avatar?.url)
            labelOne.apply {
                model.player.player?.let {
                    // The name and its newline are added only for a non-empty name, so a player
                    // with only an age gets a one-line summary.
                    if (!it.name.isNullOrEmpty()) {
                        summaryBuilder.append(it.name)
                        summaryBuilder.append("\n")
                    }
                    val age = it.age
                    if (!age.isNullOrEmpty()) {
                        summaryBuilder.append(age)
                        summaryBuilder.applyStyle(age)
                        summaryBuilder.applyTextSize(age, 14)
                    }
                }
                text = summaryBuilder
                // Cleared after assignment so the next bind does not append to this row's name and
                // age.
                summaryBuilder.clear()
            }

            divider.isVisible = model.status != PlayerEventType.SUB

            val labelCounter = model.info
            // With yellowCount 1 only the icon shows; labelTwo, with its number, appears only from
            // 2 upward.
            imgScoreEvent.isVisible = labelCounter.yellowCount > 0
            labelTwo.isVisible = labelCounter.yellowCount > 1
            labelTwo.text = labelCounter.yellowCount.toString()

            imgEvent.isVisible = labelCounter.hasRedCard || labelCounter.hasSecondYellowCard || labelCounter.isReplacementOut
            // Red card outranks replacement, which outranks second yellow; with none of them set,
            // imgEvent is hidden.
            if (labelCounter.hasRedCard) {
                imgEvent.setImageResource(R.drawable.t)
            } else if (labelCounter.isReplacementOut) {
                imgEvent.setImageResource(R.drawable.v)
            } else if (labelCounter.hasSecondYellowCard) {
                imgEvent.setImageResource(R.drawable.u)
            }
            dividerOne.setBackgroundResource(if (model.isJuventus) R.drawable.i else R.drawable.g)
            score.setBackgroundResource(if (model.isJuventus) R.drawable.j else R.drawable.h)
        }
    }
}
