/*
 * Drives the match list: delegates draw match rows by status, banner rows, a system notification
 * row and cache rows, and the adapter also patches single matches from live updates and reports
 * which matches were shown. Live patching finds the match with findMatchById, changes the
 * MatchModel2 in place and rebinds its row with notifyItemChanged. Once setScrollTracking(true) is
 * called, each bind of a match whose isLoaded flag is set queues its id in pendingUpdates, and
 * dispatchPending hands that batch to onScrollViewListener. flushPendingMarks re-arms every match
 * so it can be reported again.
 */
package list.adapter

import ads.AdUnitIds as AdConfig
import ads.feed.AdaptiveBannerAdapter
import ads.feed.HeaderBannerAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.DiffCallback
import app.match.delegate.CancelledMatchDelegate
import app.match.delegate.ClosedMatchDelegate
import app.match.delegate.LiveMatchDelegate
import app.match.delegate.NextMatchDelegate
import app.match.delegate.NotStartedMatchDelegate
import app.match.delegate.PostponedMatchDelegate
import app.match.delegate.UnknownMatchDelegate
import app.matchutil.MatchScrollListStructure
import cache.ui.CacheAdapter
import com.google.android.gms.ads.AdSize
import etalon.sports.ru.extension.letBoth as applyToSides
import events.model.ScoreChangeEvent
import events.model.TimedEvent
import list.base.BaseListAdapter
import match.center.MatchModel2
import match.center.ScrollDirection
import app.match.status.MatchStatus
import placeholder.PlaceholderAdapter
import system.notification.SystemNotificationAdapter

class MatchListAdapter(
    onMatchListener: (MatchModel2) -> Unit,
    onDiscussListener: () -> Unit,
    onNotifyListener: (cacheId: String) -> Unit,
    onOpenSystemNotificationListener: () -> Unit,
    onShowSystemNotificationListener: () -> Unit,
    onCloseSystemNotificationListener: () -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit,
    onShowBettingListener: (MatchStatus) -> Unit,
    onScrollViewListener: (List<String>, ScrollDirection) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    private val scrollListener = onScrollViewListener
    private val adKey = AdConfig.adKey
    /**
     * Header banner sizes, spread into HeaderBannerAdapter's vararg parameter; both banner
     * delegates share adKey and the "match" supplier.
     */
    private val adSizes: Array<AdSize> = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)
    /**
     * Batch of match ids bound since the last dispatch, plus the direction of the most recently
     * queued one; shared by onBindViewHolder, dispatchPending and clearPending.
     */
    private val pendingUpdates = MatchScrollListStructure(ScrollDirection.UNKNOWN, mutableListOf())

    companion object {}

    init {
        items = mutableListOf()
        delegates
            .addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(ClosedMatchDelegate(onMatchListener, onClickBettingListener, onShowBettingListener))
            .addDelegate(
                LiveMatchDelegate(
                    onMatchListener,
                    onDiscussListener,
                    onClickBettingListener,
                    onShowBettingListener
                )
            )
            .addDelegate(
                NextMatchDelegate(
                    onMatchListener,
                    onDiscussListener,
                    onClickBettingListener,
                    onShowBettingListener
                )
            )
            .addDelegate(PostponedMatchDelegate(onMatchListener, onClickBettingListener, onShowBettingListener))
            .addDelegate(CancelledMatchDelegate(onMatchListener, onClickBettingListener, onShowBettingListener))
            .addDelegate(NotStartedMatchDelegate(onMatchListener, onClickBettingListener, onShowBettingListener))
            .addDelegate(UnknownMatchDelegate())
            .addDelegate(HeaderBannerAdapter({ "match" }, adKey, *adSizes))
            .addDelegate(AdaptiveBannerAdapter({ "match" }, adKey))
            .addDelegate(SystemNotificationAdapter(
                onOpenSystemNotificationListener,
                onShowSystemNotificationListener,
                onCloseSystemNotificationListener
            ))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    /**
     * Off by default, so no ids are queued or reported until setScrollTracking(true) is called.
     */
    private var trackingEnabled: Boolean = false

    fun setScrollTracking(enabled: Boolean) {
        trackingEnabled = enabled
    }

    private fun clearPending() {
        pendingUpdates.scrollDirection = ScrollDirection.UNKNOWN
        pendingUpdates.matchIdList.clear()
    }

    private fun indexOfMatch(match: MatchModel2?): Int {
        return if (match != null) (items ?: emptyList()).indexOf(match) else -1
    }

    // Position of the first live or upcoming match, or -1 if there is none
    private fun findLive(): Int =
        (items ?: emptyList()).indexOfFirst {
            it is MatchModel2 && (it.status == MatchStatus.LIVE || it.status == MatchStatus.NEXT)
        }

    private fun getScrollDirection(position: Int): ScrollDirection =
        when {
            // Example with the first LIVE or NEXT match at index 5: position 7 gives FUTURE and
            // position 3 gives PAST; with no live or upcoming match, every position is PAST.
            findLive() != -1  && position >= findLive() -> ScrollDirection.FUTURE
            findLive() != -1 -> ScrollDirection.PAST
            else -> ScrollDirection.PAST
        }

    fun updateItems(list: List<Any>) {
        // The snapshot must be taken before clear, since items is cleared and refilled in place.
        val oldItems = this.items?.toMutableList() ?: emptyList()
        this.items?.clear()
        this.items?.addAll(list)
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(
                this.items ?: emptyList(),
                oldItems
            ),
            false
        )
        diffResult.dispatchUpdatesTo(this)
    }

    fun clearItems() {
        // Size is read before clearing, because afterwards it would be 0 and the removal notice
        // would cover no rows.
        val size = (items ?: emptyList()).size
        items?.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun flushPendingMarks() {
        // Sets isLoaded on every match that lacks it, so each one is queued again the next time it
        // is bound.
        items?.forEach { item ->
            if (item is MatchModel2 && !item.isLoaded) {
                item.isLoaded = true
            }
        }
        // Ids queued before the re-arm are sent now rather than waiting for the next bind at a
        // multiple of 4.
        dispatchPending()
    }

    fun dispatchPending() {
        // An empty batch makes no call, so the listener never gets an empty id list.
        if (pendingUpdates.matchIdList.isNotEmpty()) {
            scrollListener.invoke(pendingUpdates.matchIdList, pendingUpdates.scrollDirection)
            clearPending()
        }
    }

    fun findMatchById(id: String): MatchModel2? {
        // Returns the first MatchModel2 with this id, or null when none matches or items is null;
        // each updater below then does nothing for an unknown id.
        return items?.firstOrNull { it is MatchModel2 && it.id == id } as? MatchModel2
    }

    fun updateScores(matchId: String, homeGoals: Int, awayGoals: Int) {
        findMatchById(matchId)?.let {
            // A final score marks the match CLOSED; a null side gets no score because of the safe
            // calls.
            it.status = MatchStatus.CLOSED
            it.home?.score = homeGoals
            it.away?.score = awayGoals
            notifyItemChanged(indexOfMatch(it))
        }
    }

    fun updateSideScores(matchId: String, homeScore: Int, awayScore: Int) {
        findMatchById(matchId)?.let {
            // Writes absolute scores to both sides through applyToSides; unlike updateScores, the
            // status is left unchanged.
            applyToSides(it.home, it.away) { home, away ->
                home.score = homeScore
                away.score = awayScore
            }

            notifyItemChanged(indexOfMatch(it))
        }
    }

    fun updateSideGoals(matchId: String, homeGoals: Int, awayGoals: Int) {
        findMatchById(matchId)?.let {
            applyToSides(it.home, it.away) { home, away ->
                home.score = homeGoals
                away.score = awayGoals
            }
            notifyItemChanged(indexOfMatch(it))
        }
    }

    fun applyEvent(matchId: String, item: TimedEvent) {
        findMatchById(matchId)?.let {
            it.currentMinute = item.matchTime.toString()

            if (item is ScoreChangeEvent) {
                // A goal event adds one to a side: team "home" in any case ("HOME", "Home")
                // increments home, and any other value increments away. Repeating an event counts
                // the goal again.
                applyToSides(it.home, it.away) { home, away ->
                    if (item.team.equals("home", ignoreCase = true)) home.score++ else away.score++
                }
            }
            notifyItemChanged(indexOfMatch(it))
        }
    }

    fun setMatchTime(matchId: String, minuteMatch: Int) {
        findMatchById(matchId)?.let {
            it.currentMinute = minuteMatch.toString()
            notifyItemChanged(indexOfMatch(it))
        }
    }

    /**
     * Returning true tells RecyclerView to recycle the holder even when transient state, such as a
     * running animation, kept it from being recycled.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = true

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // Collects shown matches and reports them on every fourth bound position
        if (trackingEnabled) {
            val match = items?.get(position)
            if (match is MatchModel2 && match.isLoaded) {
                // Clearing isLoaded queues a match at most once until flushPendingMarks sets it
                // again; the batch keeps the direction of the last match queued.
                match.isLoaded = false
                pendingUpdates.scrollDirection = getScrollDirection(position)
                pendingUpdates.matchIdList.add(match.id)
            }
            // Dispatch depends on the position, not on a count of binds: binding 1, 2 and 3 only
            // queues ids, while binding 4 (or 0) queues its id and sends the whole batch.
            if (position % 4 == 0) {
                dispatchPending()
            }
        }
    }
}
