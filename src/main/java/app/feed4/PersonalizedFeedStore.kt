/*
 * Declares Rx operations to read feed settings and items and to mark a tag selected.
 */
package app.feed4

import io.reactivex.Completable
import io.reactivex.Single

interface PersonalizedFeedStore {

    fun getFeedSettings(): Single<Map<String, Any?>>
    fun setTagSelected(CLUB: Boolean, getName: String): Completable

    fun getItems(): Single<List<Any>>
}
