/*
 * Shows ball possession for both teams. Each side's value is formatted through R.string.N into a
 * text, fed to an animated progress bar and paired with that team's logo. model.isJuventus picks
 * which of two background views is visible.
 */
package app.match.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadLogo
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchStatisticPossessionBinding
import match.statistic2.MatchStatisticPossessionModel

/**
 * Suppresses the lint format check for the R.string.N calls below.
 */
@SuppressLint("StringFormatInvalid")
class StatisticPossessionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchStatisticPossessionBinding::bind)

    fun bind(model: MatchStatisticPossessionModel) {
        viewBinding.apply {
            val context = root.context
            timeText.text = context.getString(R.string.N, model.homeValue)
            progressSecond.setProgressWithAnimation(model.homeValue)
            imgHomeTeam.loadLogo(model.homeLogoUrl)

            subtitleText.text = root.context.getString(R.string.N, model.awayValue)
            progressFirst.setProgressWithAnimation(model.awayValue)
            imgGuestTeam.loadLogo(model.awayLogoUrl)

            // Exactly one of the two backgrounds is shown: leftBackground when isJuventus is true,
            // rightBackground otherwise.
            updateBackgroundVisibility(leftBackground, rightBackground, model.isJuventus)
        }
    }

    private fun updateBackgroundVisibility(leftView: View, rightView: View, visible: Boolean) {
        leftView.isVisible = visible
        rightView.isVisible = !visible
    }
}
