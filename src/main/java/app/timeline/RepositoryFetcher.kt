/*
 * Shadow bans load by user id alone; other types also pass fromDate, which is integer-divided from
 * milliseconds to seconds, so 5999 becomes 5.
 */
package app.timeline

import io.reactivex.Completable
import moderation2.BanType
import gb.TimelineRepository

class RepositoryFetcher(private val repository: TimelineRepository) : DataFetcher {

    override fun fetch(type: BanType, userId: String, fromDate: Long): Completable {
        return if (type == BanType.SHADOW) {
            repository.loadShadow(userId)
        } else {
            // the repository expects seconds
            repository.load(userId, (fromDate / 1000).toInt())
        }
    }
}
