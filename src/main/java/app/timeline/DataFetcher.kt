/*
 * Starts loading data for a user under a ban type and reports only completion or error.
 */
package app.timeline

import io.reactivex.Completable
import moderation2.BanType

interface DataFetcher {
    fun fetch(type: BanType, userId: String, fromDate: Long): Completable
}
