/*
 * Binds one match into the scored compact item. It shows the team names and logos, the season
 * name, the kick-off time, and the score with any penalty scores. For live matches it also shows
 * the current minute over a progress background. The pager uses it for closed matches and for any
 * status other than not-started, cancelled or postponed. The betting-odds row and the custom ad
 * row follow the same favourite-only rules and click handling as the compact holder, and bind must
 * run before any click because item is lateinit.
 */
package feed.match.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.bindAd
import app.api.bindBetting
import by.kirich1409.viewbindingdelegate.viewBinding
import ads.AdEvent
import app.match.status.MatchStatus
import etalon.sports.ru.base.R as BaseR
import betting.BettingModel
import etalon.sports.ru.extension.bindScores
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.databinding.ItemMatchCompactListScoredBinding
import etalon.sports.ru.match.R as MatchR
import etalon.sports.ru.user.R as UserR
import match.center.MatchModel2

class ScoredMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit,
    onClickBettingCustomAdListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemMatchCompactListScoredBinding::bind)

    private lateinit var item: MatchModel2
    private val bettingModel by lazy {
        // First odd, or null for an empty list; it is resolved on its read in bind and then kept
        // for the holder's lifetime.
        item.bettingOddList.firstOrNull()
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
        // Taps on the betting row click the bookmaker's custom ad with its first asset name;
        // nothing happens if the bookmaker, its ad or an asset name is missing.
        item.bookmaker?.let { bookmaker ->
            bookmaker.customAd?.availableAssetNames?.firstOrNull()?.let {
                bookmaker.customAd?.performClick(it)
            }
        }
    }

    private fun onBettingCustomAdClick(onClickBettingCustomAdListener: (String) -> Unit, view: View) {
        // A null url becomes an empty string for the caller, and the CLICK event is reported to
        // the ad after the callback runs.
        adModel?.let { adModel ->
            onClickBettingCustomAdListener.invoke(adModel.url.orEmpty())
            adModel.eventListener.invoke(AdEvent.CLICK)
        }
    }

    fun bind(item: MatchModel2) {
        this.item = item
        viewBinding.commentsView.text = item.home?.team?.teamName
        viewBinding.imgHomeTeam.loadImage(item.home?.team?.logosModel?.logoUrl)
        viewBinding.subtitleView.text = item.away?.team?.teamName
        viewBinding.imgAwayTeam.loadImage(item.away?.team?.logosModel?.logoUrl)
        viewBinding.countView.text = item.tournamentSeason?.name ?: ""
        // In this layout dateView receives the formatted time, not the date.
        viewBinding.dateView.text = item.scheduledAt.formatTime()
        // The score goes into the score_format string with the home score first. A penalty score
        // goes into titleView for home and authorView for away only when it is above zero, so a
        // zero leaves those views untouched.
        item.home.bindScores(item.away) { home, away ->
            viewBinding.scoreView.text = viewBinding.root.context.getString(MatchR.string.score_format, home.score, away.score)
            home.penaltyScore.takeIf { it > 0 }?.let {
                viewBinding.titleView.text = it.toString()
            }
            away.penaltyScore.takeIf { it > 0 }?.let {
                viewBinding.authorView.text = it.toString()
            }
        }
        // An empty minute skips this branch. A minute that is not a plain integer, such as "45+2",
        // leaves the time text and background unset but still gets the live colour.
        if (item.status == MatchStatus.LIVE && item.currentMinute.isNotEmpty()) {
            item.currentMinute.toIntOrNull()?.let { minute ->
                viewBinding.timeView.text = viewBinding.root.context.getString(MatchR.string.minute_format, minute)
                val scoreDrawable = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.score_progress)
                // drawable level (0..10000) follows the minute of a 90-minute match
                scoreDrawable?.level = minute * 10000 / 90
                viewBinding.statusLayout.background = scoreDrawable
            }
            viewBinding.scoreView.setTextColor(ContextCompat.getColor(viewBinding.root.context, UserR.color.live_minute_color))
        } else {
            // Non-live matches clear the minute text and use the empty progress background with
            // the secondary text colour.
            viewBinding.timeView.text = ""
            viewBinding.statusLayout.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.score_progress_empty)
            viewBinding.scoreView.setTextColor(ContextCompat.getColor(viewBinding.root.context, BaseR.color.secondary_text_color))
        }

        // The betting row needs a favourite match and an odd; the cast is required because the
        // delegated property cannot be smart-cast.
        if (item.isFavorite && bettingModel != null) {
            viewBinding.ltBetting.root.visibility = View.VISIBLE
            viewBinding.ltBetting.bindBetting(bettingModel as BettingModel, item.bookmaker)
        } else {
            viewBinding.ltBetting.root.visibility = View.GONE
        }

        val bettingCustomAd = item.bettingCustomAd
        // The ad row shows only for favourite matches that carry an ad, and it is bound before it
        // becomes visible.
        if (bettingCustomAd != null && item.isFavorite) {
            viewBinding.ltAds.bindAd(bettingCustomAd)
            viewBinding.ltAds.root.visibility = View.VISIBLE
        } else {
            viewBinding.ltAds.root.visibility = View.GONE
        }
    }

    companion object
}
