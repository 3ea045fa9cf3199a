/*
 * Binds a postponed match row with logos, team names, the tournament and the kick-off time. Pinned
 * matches also show the month, and favourites show a betting block when odds exist. The bottom
 * divider follows isExpanded, and its top margin depends on whether the betting block is showing.
 * The listeners set in init read item when clicked: a row click passes the current match, and a
 * betting click sends the bookmaker's custom ad a click with its first asset name.
 */
package app.match.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.bindBetting
import by.kirich1409.viewbindingdelegate.viewBinding
import betting.BettingModel
import etalon.sports.ru.extension.formatMonth
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.match.databinding.ItemMatchListPostponedBinding
import match.center.MatchModel2
import app.match.status.MatchStatus

class PostponedMatchViewHolder  (view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemMatchListPostponedBinding by viewBinding(ItemMatchListPostponedBinding::bind)

    /**
     * Read from the item bound last, so a reused holder shows its new match's odds. It reads item,
     * so it must not be touched before bind assigns it.
     */
    private val betting: BettingModel?
        get() = item.bettingOddList.firstOrNull()

    /**
     * Density turns dp into pixels once, at construction. At density 2.0, 16dp becomes 32px and
     * 24dp becomes 48px.
     */
    private val smallMargin =
        (16 * view.context.resources.displayMetrics.density).toInt()
    private val largeMargin =
        (24 * view.context.resources.displayMetrics.density).toInt()

    /**
     * bind sets this, and it is read by the betting getter and both click listeners.
     */
    lateinit var item: MatchModel2



    fun bind(model: MatchModel2) {
        item = model

        viewBinding.imgHomeTeam.loadImage(model.home?.team?.logosModel?.logoUrl)
        viewBinding.imgAwayTeam.loadImage(model.away?.team?.logosModel?.logoUrl)

        // A missing name falls back to empty text, so a recycled row does not keep the previous
        // match's name.
        viewBinding.txtHomeTeam.text = model.home?.team?.teamName
            ?: ""
        viewBinding.txtAwayTeam.text = model.away?.team?.teamName
            ?: ""

        viewBinding.txtTournament.text = model.tournamentSeason?.name ?: ""
        viewBinding.txtTime.text = model.scheduledAt.formatTime()
        // The month is cleared as well as hidden, so no stale text stays behind when the view is
        // reused.
        if (model.isPinned) {
            viewBinding.txtMonth.visibility = View.VISIBLE
            viewBinding.txtMonth.text = model.scheduledAt.formatMonth()
        } else {
            viewBinding.txtMonth.visibility = View.GONE
            viewBinding.txtMonth.text = ""
        }

        // betting is a computed getter, so it runs twice here. Kotlin cannot smart-cast such a
        // property, which is why the explicit cast is needed.
        if (model.isFavorite && betting != null) {
            viewBinding.ltBetting.root.visibility = View.VISIBLE
            viewBinding.ltBetting.bindBetting(betting as BettingModel, model.bookmaker)
        } else {
            viewBinding.ltBetting.root.visibility = View.GONE
        }

        viewBinding.bottomDivider.visibility =
            if (model.isExpanded)
                View.VISIBLE
            else
                View.GONE

        // This must run after the betting branch because it reads the visibility set there. The
        // margin is 16dp when betting shows and 24dp when it does not.
        viewBinding.bottomDivider.apply {
            val params = (layoutParams as? ConstraintLayout.LayoutParams)
                ?.apply {
                    if (viewBinding.ltBetting.root.visibility == View.VISIBLE) {
                        setMargins(0, smallMargin, 0, 0)
                    } else {
                        setMargins(0, largeMargin, 0, 0)
                    }
                }
            layoutParams = params
        }

    }

    /**
     * The listeners are attached once per holder and read item only when clicked.
     */
    init {
        viewBinding.root.setOnClickListener {
            clickListener(item)
        }
        viewBinding.ltBetting.root.setOnClickListener {
            // Nothing happens when there is no bookmaker, no custom ad or no asset name.
            item.bookmaker?.let { bookmaker ->
                bookmaker.customAd?.availableAssetNames?.firstOrNull()
                    ?.let { bookmaker.customAd?.performClick(it) }
            }
        }
    }
}
