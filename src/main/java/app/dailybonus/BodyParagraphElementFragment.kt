package app.dailybonus

import android.content.Context
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import dailybonus.DailyBonusUseCase
import model.DailyBonusesModel
import model.PrizeItem

/**
 * The daily bonus of a screen: its prizes' views and picks go to analytics with the screen's
 * parameters, and the whole row opens in the daily bonus dialog, where a pick is claimed.
 */
class BodyParagraphElementFragment(
    private val dailyBonusUseCase: DailyBonusUseCase,
    private val analytics: Analytics,
) {

    /**
     * A prize row came into view on the screen.
     */
    fun showPrize(prize: PrizeItem, screen: Map<String, Any?>) = sendPrizeEvent(AnalyticsEvent.DAILY_BONUS_EVENT, "view", "feed", prize, screen)

    /**
     * The preview carousel, named by place, came into view.
     */
    fun showCarousel(place: String, prize: PrizeItem, screen: Map<String, Any?>) =
        sendPrizeEvent(AnalyticsEvent.DAILY_BONUS_EVENT, "view", place, prize, screen)

    /**
     * The prize was picked on the screen: it is claimed and the pick is tracked.
     */
    fun openPrize(prize: PrizeItem, screen: Map<String, Any?>) = pickPrize(prize, "feed", screen)

    /**
     * Opens the dialog at the 1-based prize position. shownByItself tells a dialog that came up on
     * its own ("popup") from one the user opened from the screen ("feed"), for the picks made in it.
     */
    fun showBonuses(bonuses: DailyBonusesModel, position: Int, shownByItself: Boolean, context: Context, screen: Map<String, Any?>) {
        val place = if (shownByItself) "popup" else "feed"
        context.showDailyBonusDialog(bonuses, position, { prize -> pickPrize(prize, place, screen) }, {}, {}, dailyBonusUseCase)
    }

    private fun pickPrize(prize: PrizeItem, place: String, screen: Map<String, Any?>) {
        dailyBonusUseCase.claimBonus(prize.position)
        sendPrizeEvent(AnalyticsEvent.GET_DAILY_BONUS_EVENT, "click", place, prize, screen)
    }

    private fun sendPrizeEvent(event: AnalyticsEvent, action: String, place: String, prize: PrizeItem, screen: Map<String, Any?>) {
        analytics.sendEvent(event.buildEventFifth(action, place, prize.position, prize.amountText, prize.title), screen)
    }
}
