/*
 * Adapts NewsRepository to the FeedRepository contract for tag feeds, passing votes and page
 * requests through.
 */
package feed

import an.PollAnswerModel
import app.content.News
import app.content.PollOption
import io.reactivex.Single
import feed2.FeedTab
import app.network.NewsRepository

/**
 * The news of one tag, page by page.
 */
class NewsFeedRepository2(private val newsRepository: NewsRepository) : FeedRepository<News> {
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
        // A null tag becomes an empty string, and id and feedType are not forwarded.
        return newsRepository.getNewsByTag(tag.orEmpty(), page, pageSize)
    }
}
