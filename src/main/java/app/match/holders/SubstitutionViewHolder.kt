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
import players.FormationPlayer

class SubstitutionViewHolder(view: View, onClickPlayer: (FormationPlayer?) -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSubstitutionBinding::bind)
    private lateinit var model: SubstitutionItemModel
    /**
     * Reused across binds and cleared right after assignment, so text never carries over to the
     * next player.
     */
    private val summaryBuilder = SpannableStringBuilder()

    init {
        // Reads model at click time, so it follows rebinding. A click before the first bind would
        // throw.
        view.setOnClickListener {
            onClickPlayer(model.player.player)
        }
    }

    fun bind(model: SubstitutionItemModel) {
        this.model = model
        viewBinding.run {
            leagueText.text = model.player.scoreAbr
            imgPlayer.loadAvatar(model.player.player?.original?.uRL)
            textFirst.apply {
                model.player.player?.let {
                    // Only null skips the name or age. An empty name still adds a line break.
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
                summaryBuilder.clear()
            }

            textThird.text = root.context.getString(R.string.B, model.matchTime)
            val labelCounter = model.label
            // The icon appears from one yellow and the count text from two, e.g. 3 gives the icon
            // and "3".
            imgScoreEvent.isVisible = labelCounter.yellowEvent > 0
            textSecond.isVisible = labelCounter.yellowEvent > 1
            textSecond.text = labelCounter.yellowEvent.toString()

            imgEvent.isVisible =
                labelCounter.redEvent || labelCounter.secondYellowEvent || labelCounter.relegation
            // Image priority is red, then relegation, then second yellow. imgEvent stays hidden
            // when none is set.
            if (labelCounter.redEvent) {
                imgEvent.setImageResource(R.drawable.t)
            } else if (labelCounter.relegation) {
                imgEvent.setImageResource(R.drawable.v)
            } else if (labelCounter.secondYellowEvent) {
                imgEvent.setImageResource(R.drawable.u)
            }
            viewFirst.setBackgroundResource(if (model.isHome) R.drawable.i else R.drawable.g)
            leagueText.setBackgroundResource(if (model.isHome) R.drawable.j else R.drawable.h)
        }
    }
}
