/*
 * Contract for loading tags asynchronously and persisting a tag list.
 */
package app.feed4

import io.reactivex.Completable
import io.reactivex.Single
import model.Tag

interface TagRepository {

    fun loadTags(): Single<List<Tag>>

    fun saveTags(listTagFeed: List<Tag>): Completable
}
