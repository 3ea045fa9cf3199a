/*
 * Supplies news data from NewsRepository. Poll votes pass straight through, but getNewsById wraps
 * the repository flow so that each emitted Resource has its Twitter blocks resolved before the
 * downstream collector receives it. The wrapper does no work until collected: collecting it
 * collects the upstream and transforms each value, one at a time.
 */
package app.news2

import app.comments.Resource
import app.content.News
import app.content.PollOption
import app.content.TwitterEntity
import app.network.NewsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import twitter.GallaLixResolver

/**
 * News interactor implementation
 */
class NewsInteractorImpl(
    private val twitterInteractor: GallaLixResolver,
    private val newsRepository: NewsRepository,
) : NewsInteractor {

    override fun getNewsById(newsId: String): Flow<Resource<News>> {
        val newsFlow = newsRepository.getNewsById(newsId)
        return NewsByIdFlow(newsFlow)
    }

    override fun votePoll(newsId: String, pollId: String, optionId: String): Flow<Resource<PollOption>> {
        return newsRepository.votePoll(newsId, pollId, optionId)
    }

    /**
     * News flow
     */
    private inner class NewsByIdFlow(private val upstream: Flow<Resource<News>>) : Flow<Resource<News>> {
        override suspend fun collect(collector: FlowCollector<Resource<News>>) {
            upstream.collect(NewsByIdCollector(collector))
        }

        /**
         * News collector with twitter embeds
         */
        private inner class NewsByIdCollector(private val collector: FlowCollector<Resource<News>>): FlowCollector<Resource<News>> {
            override suspend fun emit(value: Resource<News>) {
                // resolve twitter blocks and then emit
                val twitterBlocks = value.data?.structuredBody?.filter {
                    it.values is TwitterEntity
                }
                val secondValue = if (twitterBlocks.isNullOrEmpty()) {
                    value
                } else {
                    // data cannot be null here, because a non-empty twitterBlocks list requires
                    // it. The resolver receives both the Twitter blocks and the whole body, and
                    // its result fully replaces structuredBody while the other Resource and News
                    // fields are copied.
                    val embeds = twitterInteractor.resolveEmbeds(twitterBlocks, value.data!!.structuredBody)
                    value.copy(
                        data = value.data.copy(
                            structuredBody = ArrayList(embeds)
                        )
                    )
                }
                // Each value is emitted only after resolveEmbeds has returned, so resolution sits
                // on the path of every downstream emission.
                collector.emit(secondValue)
            }
        }
    }


}
