/*
 * Serves world football news pages and poll votes by passing each call on to NewsRepository.
 */
package feed

import an.PollAnswerModel
import app.content.News
import app.content.PollOption
import app.network.NewsRepository
import feed2.FeedType
import io.reactivex.Single

/**
 * The world football news feed: the same source as [NewsFeedRepository], with the world football
 * news list.
 */
class WorldFootballNewsRepository(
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
        // Only the cursors and page count reach the source; filter and feedType are ignored.
        return newsRepository.getWorldNews(nextCursor, lastCursor, pageCount)
    }
}
