/*
 * Adapts `NewsRepository` to `FeedRepository<News>`. Paging and poll voting are forwarded directly
 * to it.
 */
package feed

import app.content.News
import app.content.PollOption
import app.network.NewsRepository
import io.reactivex.Single
import an.PollAnswerModel
import feed2.FeedType

class NewsFeedRepository(
        private val newsRepository: NewsRepository
) : FeedRepository<News> {

    override fun voteOnPoll(pollId: String, optionId: String): Single<PollOption> {
        return newsRepository.votePoll(pollId, optionId)
    }

    override fun getFeedPage(
            nextCursor: Int,
            lastCursor: Long?,
            pageCount: Int,
            filter: String?,
            feedType: FeedType?
    ): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> {
        // Only the cursors and the page size are forwarded. `filter` and `feedType` are ignored,
        // so every call loads the same news list.
        return newsRepository.getNewsList(nextCursor, lastCursor, pageCount)
    }
}
