package feed

import app.feed3.FeedContainerModel
import app.match.status.MatchStatus
import betting.BettingType
import io.reactivex.Flowable
import io.reactivex.Maybe
import match.center.MatchModel2

/**
 * The data of the feed container: the match teasers with the feed tabs, the live updates of the
 * current match, and the analytics events of switching matches and of betting.
 */
interface TeaserDataSource {

    fun loadData(reverse: Boolean, deepLink: String): Flowable<FeedContainerModel>

    fun refreshTeasers(reverse: Boolean): Flowable<FeedContainerModel>

    /**
     * The event of switching to the match at the position; empty for the current match.
     */
    fun observeSwitchEvents(matchList: Int): Maybe<Map<String, Any?>>

    fun showBettingEvents(position: Int): Maybe<Map<String, Any?>>

    fun trackBettingClick(bettingType: BettingType, url: String, status: MatchStatus): Maybe<Map<String, Any?>>

    /**
     * The matches, the current position and whether the current match is over, after each event
     * of the match.
     */
    fun observeMatchEvents(matchId: String): Flowable<Triple<MutableList<MatchModel2>, Int, Boolean>>
}
