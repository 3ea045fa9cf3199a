/*
 * Builds a mixed feed list by fetching a page of News from a FeedRepository, mapping it to display
 * items and inserting native ads at a position and interval read from remote config. Poll votes go
 * to the same repository, and the voted option is mapped to a model. The poll answer and error
 * slot of each page pass through unchanged.
 */
package feed

import an.PollAnswerModel
import app.content.News
import io.reactivex.Single
import app.ads.AdsParams
import ads.AdsInteractor
import feed2.FeedTab
import app.config2.ConfigSource
import app.mapper6.PostMapper
import app.mapper6.TextBlockMapper
import app.model.PollOptionModel

class PollFeedSource(
    private val feedRepository: FeedRepository<News>,
    private val newsMapper: PostMapper,
    private val pollOptionMapper: TextBlockMapper,
    private val remoteConfigRepository: ConfigSource,
    private val adsInteractor: AdsInteractor
): BaseFeedRepository<Any>() {
    override fun getFeedList(
        page: Int,
        id: Long?,
        tag: String?,
        tab: FeedTab?
    ): Single<Triple<List<Any>, PollAnswerModel?, Throwable?>> {
        // pageSize is left to the repository's default
        return feedRepository.getFeedPage(page, id, filter = tag, feedType = tab)
            .map {
                // Only the news items are mapped, while the other two triple slots are reused
                // below.
                val items = it.first
                // The ad settings are read inside map, so they are fetched again for every loaded
                // page.
                val config = AdsParams.fromConfig(remoteConfigRepository.getFeedAdvertise())
                // insertNativeAds returns a pair, and only its first element is kept as the page's
                // items.
                val newsList = adsInteractor.insertNativeAds(
                    config.adPosition,
                    config.adInterval,
                    newsMapper.mapAll(items)
                )
                    .first
                Triple(newsList, it.second, it.third)
            }
    }

    /**
     * An error from voteOnPoll passes through untouched, and a successful option goes through
     * pollOptionMapper.mapNonNull.
     */
    override fun votePoll(pollId: String, optionId: String): Single<PollOptionModel?> {
        return feedRepository.voteOnPoll(pollId, optionId)
            .map(pollOptionMapper::mapNonNull)
    }
}
