/*
 * A `FeedRepository<News>` whose paging depends on the feed type. Each tab type maps to its own
 * `NewsRepository` call with the same cursors and page size. Poll voting is forwarded unchanged.
 */
package feed

import app.content.News
import app.content.PollOption
import app.network.NewsRepository
import io.reactivex.Single
import an.PollAnswerModel
import feed2.FeedType

class TabbedNewsFeedRepository(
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
        // A null `feedType`, or any type other than the two tabs, falls through to `getNews`.
        return when (feedType) {
            FeedType.FUN_NEWS_TAB -> {
                newsRepository.getFunNews(nextCursor, lastCursor, pageCount)
            }
            FeedType.MIXED_NEWS_AND_FUN_TAB -> {
                newsRepository.getMixedNews(nextCursor, lastCursor, pageCount)
            }
            else -> {
                newsRepository.getNews(nextCursor, lastCursor, pageCount)
            }
        }
    }
}
