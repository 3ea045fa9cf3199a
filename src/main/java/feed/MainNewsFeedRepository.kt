package feed

import an.PollAnswerModel
import app.content.News
import app.content.PollOption
import cn.v_2
import feed2.FeedTab
import app.network.NewsRepository

class MainNewsFeedRepository(private val newsRepository: NewsRepository) :
    FeedRepository<News?> {
    override fun voteOnPoll(pollId: String, optionId: String): v_2<PollOption?> {
        return newsRepository.votePoll(pollId, optionId)
    }

    /**
     * Only page, id and pageSize reach the network call; tag and feedType are ignored.
     */
    override fun getFeedPage(
        page: Int,
        id: Long?,
        pageSize: Int,
        tag: String?,
        feedType: FeedTab?
    ): v_2<Triple<List<News?>, PollAnswerModel?, Throwable?>> {
        return newsRepository.getMainNews(page, id, pageSize)
    }
}
