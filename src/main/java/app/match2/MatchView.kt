/*
 * Defines what a match screen must provide. Loading and error display must be implemented, while
 * every other method has an empty default body, so an implementer overrides only what it shows.
 * Several methods take possibly-null data together with an optional Throwable, passing results and
 * failures through the same call.
 */
package app.match2

import ads2.CustomAdNativeModel as NativeAdModel
import app.base.ScreenCallbacks
import app.match.summary2.SummaryMatchDataEntity
import events.model.EventEntity
import matchmodel.ModelItem
import tour.OtherTour
import match.center.MatchModel2
import playerinfo.UserReaction
import statistics.StatisticItem

interface MatchView : ScreenCallbacks {

    fun showLoading(loading: Boolean)

    fun showError(show: Boolean, cause: Throwable? = null)

    fun onLoadingStarted() {}

    fun showModel(model: ModelItem) {}

    fun showAd(ad: NativeAdModel) {}

    fun showMatchEvent(matchId: String, event: EventEntity) {}

    fun clearContent() {}

    fun showPlayerInfo(player: UserReaction?, error: Throwable?) {}

    fun showMatchesByTeamSeasons(matchList: List<MatchModel2>, error: Throwable? = null){}

    fun showStatistic(statistics: List<StatisticItem>?, error: Throwable? = null){}

    fun showSummary(
        model: SummaryMatchDataEntity?, data: List<Any?>? = null, error: Throwable? = null) {}

    fun showOtherTour(otherTour: OtherTour) {}
}
