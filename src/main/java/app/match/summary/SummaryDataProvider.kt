package app.match.summary

import ads2.CustomAdNativeModel as NativeAdModel
import app.match.summary2.SummaryMatchDataEntity
import events.model.EventEntity

/**
 * Builds the rows of the match summary screen, and applies a live event to the shown match.
 */
interface SummaryDataProvider {

    /**
     * The rows of the summary; the betting ad goes in when it has loaded.
     */
    fun buildSummary(
        data: SummaryMatchDataEntity,
        seasonId: String,
        homeTournamentId: String,
        ad: NativeAdModel?
    ): List<Any?>

    fun buildMatchEvent(model: SummaryMatchDataEntity, event: EventEntity, matchId: String): SummaryMatchDataEntity
}
