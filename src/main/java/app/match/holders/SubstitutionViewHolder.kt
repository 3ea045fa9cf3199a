/*
 * Binds a SubstitutionItemModel into a substitute row. It mirrors the lineup row's name-and-age
 * summary, yellow-card counter, single event icon and isJuventus backgrounds, and adds the
 * substitution time in textThird. A click anywhere on the row passes the bound player to
 * onClickPlayer, using the model stored by the latest bind. The shared SpannableStringBuilder is
 * cleared after every bind.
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
import etalon.sports.ru.match.databinding.ItemMatchSubstitutionBinding
import lineup.SubstitutionItemModel
import sports.match.FormationPlayer

class SubstitutionViewHolder(view: View, onClickPlayer: (FormationPlayer?) -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSubstitutionBinding::bind)
    private lateinit var model: SubstitutionItemModel
    private val summaryBuilder = SpannableStringBuilder()

    init {
        view.setOnClickListener {
            onClickPlayer(model.player.player)
        }
    }

    fun bind(model: SubstitutionItemModel) {
        this.model = model
        viewBinding.run {
            leagueText.text = model.player.jerseyNumber
            imgPlayer.loadAvatar(model.player.player?.avatar?.url)
            textFirst.apply {
                model.player.player?.let {
                    // Only a null name is skipped here, so an empty name still adds a newline and
                    // leaves a blank first line.
                    it.name?.let { s ->
                        summaryBuilder.append(s)
                        summaryBuilder.append("\n")
                    }

                    it.age?.let { age ->
                        summaryBuilder.append(age)
                        summaryBuilder.applyStyle(age)
                        summaryBuilder.applyTextSize(age, 14)
                    }
                }
                text = summaryBuilder
                // Emptied so the next bind starts from nothing.
                summaryBuilder.clear()
            }

            // The time goes through format string B, the same one the event row uses for
            // matchTime.
            textThird.text = root.context.getString(R.string.B, model.substitutedAtTime)
            val labelCounter = model.info
            imgScoreEvent.isVisible = labelCounter.yellowCount > 0
            // The number appears only for two or more yellows; with one, just the icon shows.
            textSecond.isVisible = labelCounter.yellowCount > 1
            textSecond.text = labelCounter.yellowCount.toString()

            imgEvent.isVisible =
                labelCounter.hasRedCard || labelCounter.hasSecondYellowCard || labelCounter.isReplacementOut
            // When several flags are set, red card wins, then replacement out, then second yellow;
            // if none is set, the icon is hidden.
            if (labelCounter.hasRedCard) {
                imgEvent.setImageResource(R.drawable.t)
            } else if (labelCounter.isReplacementOut) {
                imgEvent.setImageResource(R.drawable.v)
            } else if (labelCounter.hasSecondYellowCard) {
                imgEvent.setImageResource(R.drawable.u)
            }
            viewFirst.setBackgroundResource(if (model.isJuventus) R.drawable.i else R.drawable.g)
            leagueText.setBackgroundResource(if (model.isJuventus) R.drawable.j else R.drawable.h)
        }
    }
}
