/*
 * Serves the main news feed by passing poll votes and page requests straight to NewsRepository.
 */
package feed

import an.PollAnswerModel
import app.content.News
import app.content.PollOption
import io.reactivex.Single
import feed2.FeedTab
import app.network.NewsRepository

class MainNewsFeedRepository(private val newsRepository: NewsRepository) :
    FeedRepository<News> {
    override fun voteOnPoll(pollId: String, optionId: String): Single<PollOption> {
        return newsRepository.votePoll(pollId, optionId)
    }

    override fun getFeedPage(
        page: Int,
        id: Long?,
        pageSize: Int,
        tag: String?,
        feedType: FeedTab?
    ): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> {
        // Only page, id and pageSize are forwarded, so tag and feedType have no effect on this
        // feed.
        return newsRepository.getMainNews(page, id, pageSize)
    }
}
