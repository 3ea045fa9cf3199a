package app.feed4

import cn.Completable
import cn.Single

interface PersonalizedFeedStore {

    /**
     * Settings arrive as an untyped map with string keys.
     */
    fun getFeedSettings(): Single<Map<String, Any>>
    fun setTagSelected(CLUB: Boolean, getName: String): Completable

    fun getItems(): Single<List<Any>>
}
