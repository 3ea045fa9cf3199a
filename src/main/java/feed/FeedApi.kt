/*
 * Declares the feed's data sources. Feed containers come as `Flowable` streams, one of them taking
 * a city id. Matches and teasers come page by page as `Maybe` maps. There are also betting matches
 * filtered by type, team and status, and favourite matches for a tournament.
 */
package feed

import app.feed3.FeedContainerModel
import model.MatchModel2
import io.reactivex.Flowable
import io.reactivex.Maybe
import betting.BettingType
import app.match.status.MatchStatus

/**
 * Интерфейс получения данных для ленты
 */
interface FeedApi {

    /**
     * The cached variant takes the same flag but no city id.
     */
    fun getFeedContainer(ignoreCash: Boolean, networkCityId: String): Flowable<FeedContainerModel>

    fun getCachedFeedContainer(ignoreCash: Boolean): Flowable<FeedContainerModel>

    fun getMatchesPage(matchesPage: Int): Maybe<Map<String, Any>>

    fun getTeaserPage(teaserPage: Int): Maybe<Map<String, Any>>

    fun getBettingMatches(bettingType: BettingType, teamId: String, bettingStatus: MatchStatus): Maybe<Map<String, Any>>

    fun getFavoriteMatches(tournamentId: String): Flowable<Triple<List<MatchModel2>, Int, Boolean>>
}
