/*
 * Provides a user's history as content items: it loads one page of that user's profile comments by
 * offset and limit, then maps the whole list.
 */
package history

import app.base.ContentItem
import app.message.mapper.MessageModelMapper
import io.reactivex.Single
import profile.ProfileCommentsRepository

class HistoryRepository(
    private val repository: ProfileCommentsRepository,
    private val historyModelDataEntity: MessageModelMapper,
) {

    fun getHistory(
        userId: String,
        offset: Int,
        limit: Int
    ): Single<List<ContentItem>> =
        repository.getProfileCommentsList(userId, offset, limit).map(historyModelDataEntity::mapAll)

}
