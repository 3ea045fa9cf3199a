package feed

import app.content.News
import app.content.PollOption
import app.network.NewsRepository
import cn.v_2
import domain.PollAnswerModel
import feed2.FeedType

class NewsFeedRepository(
        private val newsRepository: NewsRepository
) : FeedRepository<News> {

    /**
     * The vote goes straight to the news repository without mapping.
     */
    override fun voteOnPoll(pollId: String, optionId: String): v_2<PollOption> {
        return newsRepository.votePoll(pollId, optionId)
    }

    override fun getFeedPage(
            nextCursor: Int,
            lastCursor: Long?,
            pageCount: Int,
            filter: String?,
            feedType: FeedType?
    ): v_2<Triple<List<News>, PollAnswerModel, Throwable>> {
        // filter and feedType are ignored; only the cursors and page count reach getNewsList.
        return newsRepository.getNewsList(nextCursor, lastCursor, pageCount)
    }
}
