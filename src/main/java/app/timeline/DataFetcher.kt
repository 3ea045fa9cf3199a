package app.timeline

import io.reactivex.Completable
import gb.FetchType

interface DataFetcher {
    /**
     * fromDate is in milliseconds; RepositoryFetcher turns it into seconds.
     */
    fun fetch(type: FetchType, userId: String, fromDate: Long): Completable
}
