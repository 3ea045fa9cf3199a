/*
 * Binds one match into the compact list item. It shows the team names and logos, the season name,
 * and the scheduled date and time, plus an optional betting-odds row and an optional custom ad
 * row. The pager uses it for not-started, cancelled and postponed matches. The click handlers are
 * wired once in init and read the match that bind stores, so bind must run before any click
 * because item is lateinit. The betting odd and the custom ad are read lazily from that stored
 * match and then kept for the holder's lifetime.
 */
package feed.match.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.bindAd
import app.api.bindBetting
import by.kirich1409.viewbindingdelegate.viewBinding
import ads.AdEvent
import app.match.status.MatchStatus
import betting.BettingModel
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.feed.databinding.ItemMatchCompactListBinding
import match.center.MatchModel2

class MatchCompactViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit,
    onClickBettingCustomAdListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemMatchCompactListBinding::bind)

    private lateinit var item: MatchModel2
    /**
     * First element of bettingOddList, or null when the list is empty; it is first read inside
     * bind, after item has been set.
     */
    private val bettingModel by lazy {
        if (item.bettingOddList.isNotEmpty()) item.bettingOddList.first() else null
    }
    private val adModel by lazy {
        item.bettingCustomAd
    }

    init {
        viewBinding.root.setOnClickListener { onItemClick(clickListener, it) }
        viewBinding.ltBetting.root.setOnClickListener { onAdClick(it) }
        viewBinding.ltAds.root.setOnClickListener { onBettingCustomAdClick(onClickBettingCustomAdListener, it) }
    }

    private fun onItemClick(clickListener: (MatchModel2) -> Unit, view: View) {
        clickListener.invoke(item)
    }

    private fun onAdClick(view: View) {
        // Taps on the betting row click the bookmaker's custom ad with its first available asset
        // name, and do nothing when the bookmaker, its ad or any asset name is missing.
        item.bookmaker?.let { bookmaker ->
            bookmaker.customAd?.availableAssetNames?.firstOrNull()?.let {
                bookmaker.customAd?.performClick(it)
            }
        }
    }

    private fun onBettingCustomAdClick(onClickBettingCustomAdListener: (String) -> Unit, view: View) {
        // A null url reaches the caller as an empty string, and the CLICK event is reported to the
        // ad's own listener after the caller's callback has run.
        adModel?.let { adModel ->
            onClickBettingCustomAdListener.invoke(adModel.url.orEmpty())
            adModel.eventListener.invoke(AdEvent.CLICK)
        }
    }

    fun bind(item: MatchModel2) {
        this.item = item
        viewBinding.authorView.text = item.home?.team?.teamName
        viewBinding.imgHomeTeam.loadImage(item.home?.team?.logosModel?.logoUrl)
        viewBinding.subtitleView.text = item.away?.team?.teamName
        viewBinding.imgAwayTeam.loadImage(item.away?.team?.logosModel?.logoUrl)
        viewBinding.countView.text = item.tournamentSeason?.name ?: ""
        viewBinding.dateView.text = item.scheduledAt.formatDate()
        viewBinding.timeView.text = item.scheduledAt.formatTime()
        // The betting row is shown only for favourite matches with at least one odd; the cast is
        // needed because a delegated property cannot be smart-cast.
        if (item.isFavorite && bettingModel != null) {
            viewBinding.ltBetting.root.visibility = View.VISIBLE
            viewBinding.ltBetting.bindBetting(bettingModel as BettingModel, item.bookmaker)
        } else {
            viewBinding.ltBetting.root.visibility = View.GONE
        }

        val bettingCustomAd = item.bettingCustomAd
        // The ad row is bound before it is made visible, and it stays hidden for non-favourite
        // matches even when an ad exists.
        if (bettingCustomAd != null && item.isFavorite) {
            viewBinding.ltAds.bindAd(bettingCustomAd)
            viewBinding.ltAds.root.visibility = View.VISIBLE
        } else {
            viewBinding.ltAds.root.visibility = View.GONE
        }
    }
}
