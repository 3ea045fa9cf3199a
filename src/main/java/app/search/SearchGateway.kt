/*
 * Contract for searching a summary match by event type and an optional aiming point, given a
 * native ad model, and for adding a user's event to a match.
 */
package app.search

import ads2.CustomAdNativeModel as NativeAdModel
import app.match.summary2.SummaryMatchDataEntity
import events.model.EventEntity

interface SearchGateway {

    /**
     * The result is a List of Any, so callers must check each element's type.
     */
    fun search(
        match: SummaryMatchDataEntity,
        eventType: String,
        aimingPoint: String?,
        adFeed: NativeAdModel
    ): List<Any>

    fun addEvent(
        match: SummaryMatchDataEntity,
        event: EventEntity,
        userId: String
    ): SummaryMatchDataEntity

}
