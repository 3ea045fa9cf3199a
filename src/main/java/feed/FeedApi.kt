package feed

import app.feed3.FeedContainerModel
import match.center.MatchModel2
import cn.h_2
import cn.m_2
import config.BettingType
import domain.MatchStatus

/**
 * Интерфейс получения данных для ленты
 */
interface FeedApi {

    /**
     * Only this call takes networkCityId; the cached variant takes the flag alone.
     */
    fun getFeedContainer(ignoreCash: Boolean, networkCityId: String): h_2<FeedContainerModel>

    fun getCachedFeedContainer(ignoreCash: Boolean): h_2<FeedContainerModel>

    /**
     * Match and teaser pages return untyped maps, unlike the container calls.
     */
    fun getMatchesPage(matchesPage: Int): m_2<Map<String, Any>>

    fun getTeaserPage(teaserPage: Int): m_2<Map<String, Any>>

    fun getBettingMatches(bettingType: BettingType, teamId: String, bettingStatus: MatchStatus): m_2<Map<String, Any>>

    fun getFavoriteMatches(tournamentId: String): h_2<Triple<List<MatchModel2>, Int, Boolean>>
}
