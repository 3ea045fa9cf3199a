/*
 * Renders a match detail screen as one flat list of many row kinds, each drawn by its own
 * delegate. The constructor gives each delegate the callback it needs, and several callbacks are
 * shared. Player taps from all event rows and from the penalty shootout row go to
 * onPlayerClickListener. onShowBettingListener serves both the betting teaser and the betting
 * block. Rows are replaced only through updateItems, which diffs the new list against a snapshot
 * of the old one.
 */
package list.adapter

import betting.BettingType
import androidx.recyclerview.widget.DiffUtil
import app.api.BettingAdapter
import app.device.DiffCallback
import app.match.delegate.BettingTeaserDelegate
import app.match.delegate.CancelledTeaserDelegate
import app.match.delegate.ChatMessageDelegate
import app.match.delegate.EventCommonValueAdapter
import app.match.delegate.EventScoreChangeAdapter
import app.match.delegate.EventSubstitutionAdapter
import app.match.delegate.EventValueAdapter
import app.match.delegate.EventVideoAssistantRefereeAdapter
import app.match.delegate.HeadToHeadListAdapter
import app.match.delegate.HeadToHeadTotalStatAdapter
import app.match.delegate.MatchStatisticDelegate
import app.match.delegate.MatchSummaryLabelAdapter
import app.match.delegate.MatchSummaryLivePenaltyShootoutAdapter
import app.match.delegate.MatchSummaryTeaserClosedDelegate
import app.match.delegate.MatchSummaryTeaserLiveDelegate
import app.match.delegate.RedCardEventDelegate
import app.match.delegate.ScoreEventDelegate
import app.match.delegate.SummaryActionDelegate
import app.match.delegate.SummaryDescriptionDelegate
import app.match.delegate.SummaryDiscussDelegate
import app.match.delegate.SummaryEventDelegate
import app.match.delegate.SummaryInfoDelegate
import app.match.delegate.SummaryOtherTourDelegate
import app.match.delegate.SummaryStandingLineDelegate
import app.match.summary2.StatisticPlayerEntity
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryTeaserModel
import cache.ui.CacheAdapter
import list.base.BaseListAdapter
import app.match.status.MatchStatus
import placeholder.PlaceholderAdapter

class MatchDetailAdapter(onMatchListener: (MatchSummaryTeaserModel) -> Unit,
                         discussListener: () -> Unit,
                         chatListener: () -> Unit,
                         actionListener: (MatchSummaryAction) -> Unit,
                         onNotifyListener: (cacheId: String) -> Unit,
                         onPlayerClickListener: (StatisticPlayerEntity?) -> Unit,
                         onShowHeadToHeadListener: () -> Unit,
                         onShowHeadToHeadLastItemListener: () -> Unit,
                         onClickBettingListener: (String, MatchStatus) -> Unit,
                         onShowBettingListener: (MatchStatus, BettingType) -> Unit,
                         customAdBettingClickListener: (String) -> Unit,
) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()
        delegates.addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(BettingTeaserDelegate(onMatchListener, { url -> url?.let(customAdBettingClickListener) }, onShowBettingListener))
            .addDelegate(MatchSummaryTeaserLiveDelegate(onMatchListener))
            .addDelegate(MatchSummaryTeaserClosedDelegate(onMatchListener))
            .addDelegate(CancelledTeaserDelegate(onMatchListener))
            .addDelegate(ChatMessageDelegate(chatListener))
            .addDelegate(ScoreEventDelegate())
            .addDelegate(SummaryDescriptionDelegate())
            .addDelegate(RedCardEventDelegate())
            .addDelegate(SummaryDiscussDelegate(discussListener))
            .addDelegate(SummaryInfoDelegate())
            .addDelegate(MatchSummaryLabelAdapter())
            .addDelegate(MatchStatisticDelegate())
            .addDelegate(SummaryActionDelegate { action -> action?.let(actionListener) })
            .addDelegate(EventSubstitutionAdapter(onPlayerClickListener))
            .addDelegate(EventScoreChangeAdapter(onPlayerClickListener))
            .addDelegate(EventCommonValueAdapter(onPlayerClickListener))
            .addDelegate(EventVideoAssistantRefereeAdapter())
            .addDelegate(EventValueAdapter())
            .addDelegate(MatchSummaryLivePenaltyShootoutAdapter(onPlayerClickListener))
            .addDelegate(SummaryEventDelegate())
            .addDelegate(SummaryStandingLineDelegate())
            .addDelegate(SummaryOtherTourDelegate())
            .addDelegate(HeadToHeadTotalStatAdapter(onShowHeadToHeadListener))
            .addDelegate(HeadToHeadListAdapter(onShowHeadToHeadLastItemListener))
            .addDelegate(BettingAdapter(onClickBettingListener, onShowBettingListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // Snapshot taken before the shared list is cleared and refilled; without this copy both
        // sides of the diff would be the new list. If items were null, clear and addAll do nothing
        // and both sides fall back to empty lists, so no change is dispatched.
        val oldItems = this.items?.toMutableList()
        this.items?.clear()
        this.items?.addAll(list)
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(this.items ?: emptyList(), oldItems ?: emptyList()),
            false
        )
        // Sends the computed insert, remove and change notifications to this adapter, so only
        // affected rows are rebound.
        diffResult.dispatchUpdatesTo(this)
    }
}
