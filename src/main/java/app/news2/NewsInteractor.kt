/*
 * Defines the news screen's two operations: loading one news item and voting in its poll, each as
 * a Flow of Resource.
 */
package app.news2

import app.comments.Resource
import app.content.News
import app.content.PollOption
import kotlinx.coroutines.flow.Flow

/**
 * News screen interactor
 */
interface NewsInteractor {

    fun getNewsById(newsId: String): Flow<Resource<News>>

    fun votePoll(newsId: String, pollId: String, optionId: String): Flow<Resource<PollOption>>

}
