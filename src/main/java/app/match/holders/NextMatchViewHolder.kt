/*
 * Shows an upcoming match row with team logos and names, date, time, tournament, an optional
 * betting block and a bottom divider. The click listeners are attached once in init and read the
 * `item` set by `bind`, so `bind` has to run before the row can be tapped. The divider's top
 * margin depends on whether the betting block ended up visible, which is why betting visibility is
 * decided before the divider is laid out.
 */
package app.match.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.api.bindBetting
import by.kirich1409.viewbindingdelegate.viewBinding
import betting.BettingModel
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadTeamLogo
import etalon.sports.ru.match.databinding.ItemMatchListNextBinding
import match.center.MatchModel2
import app.match.status.MatchStatus

class NextMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onDiscussListener: () -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemMatchListNextBinding::bind)
    lateinit var item: MatchModel2
    /**
     * Custom getter, so it is re-read from `item` on every access and is null when the odds list
     * is empty.
     */
    private val bettingModel get() = item.bettingOddList.firstOrNull()
    /**
     * Converts dp to pixels: at density 2.0 this is 32 px, and the default margin below is 48 px.
     */
    private val bettingMarginPx = (16 * view.context.resources.displayMetrics.density).toInt()
    private val defaultMarginPx = (24 * view.context.resources.displayMetrics.density).toInt()

    init {
        binding.root.setOnClickListener {
            clickListener.invoke(item)
        }
        binding.discussView.setOnClickListener {
            onDiscussListener.invoke()
        }
        binding.ltBetting.root.setOnClickListener {
            // Only the first available asset name is passed to `performClick`; if the bookmaker,
            // the ad or its asset list is missing or empty, the tap does nothing.
            item.bookmaker?.customAd?.availableAssetNames?.firstOrNull()?.let { asset ->
                item.bookmaker?.customAd?.performClick(asset)
            }
        }
    }

    fun bind(model: MatchModel2) {
        item = model
        binding.imgHomeTeam.loadTeamLogo(model.home?.team?.logosModel?.logoUrl)
        binding.imgAwayTeam.loadTeamLogo(model.away?.team?.logosModel?.logoUrl)
        binding.homeName.text = model.home?.team?.teamName ?: ""
        binding.awayName.text = model.away?.team?.teamName ?: ""
        binding.dateText.text = formatDate(model.scheduledAt)
        binding.tournamentText.text = model.tournamentSeason?.name
        binding.timeText.text = formatTime(model.scheduledAt)
        // Drawable levels run from 0 to 10000, so 5000 is the midpoint.
        binding.discussView.background.level = 5000
        // The betting block appears only for favourite matches that have at least one odds entry.
        if (model.isFavorite && bettingModel != null) {
            binding.ltBetting.root.isVisible = true
            // The explicit cast is needed because a property with a custom getter cannot be
            // smart-cast after the null check.
            binding.ltBetting.bindBetting(bettingModel as BettingModel, model.bookmaker)
        } else {
            binding.ltBetting.root.isVisible = false
        }
        binding.bottomDivider.run {
            isVisible = model.isExpanded
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The top margin is 16 dp when the betting block is visible and 24 dp otherwise.
                setMargins(
                    0,
                    if (binding.ltBetting.root.isVisible) bettingMarginPx else defaultMarginPx,
                    0,
                    0
                )
            }
        }
    }
}
