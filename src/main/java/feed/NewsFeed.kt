/*
 * Builds the news feed the same way `BlogFeed` builds the blog feed: fetch a page, map the items,
 * then insert native ads. It also adds poll voting, where the repository's `PollOption` is mapped
 * to a `PollOptionModel` that may be null.
 */
package feed

import ads.AdsInteractor
import app.config2.ConfigSource
import app.content.News
import app.mapper6.PostMapper
import app.mapper6.TextBlockMapper
import app.model.PollOptionModel
import io.reactivex.Single
import app.ads.AdsParams
import an.PollAnswerModel
import feed2.FeedType

class NewsFeed(
        private val feedRepository: FeedRepository<News>,
        private val newsMapper: PostMapper,
        private val pollOptionMapper: TextBlockMapper,
        private val remoteConfigRepository: ConfigSource,
        private val adsInteractor: AdsInteractor
) : BaseFeedRepository<Any>() {

    override fun votePoll(pollId: String, optionId: String): Single<PollOptionModel?> {
        // With a repository that keeps the default `voteOnPoll`, this Single fails with
        // `NotImplementedError`.
        return feedRepository.voteOnPoll(pollId, optionId)
                .map(pollOptionMapper::mapNonNull)
    }

    override fun getFeedList(
            nextCursor: Int,
            lastCursor: Long?,
            filter: String?,
            feedType: FeedType?
    ): Single<Triple<List<Any>, PollAnswerModel?, Throwable?>> {
        // The page size is fixed at 20 and the filter is dropped. `feedType` is passed on, which
        // lets `TabbedNewsFeedRepository` choose a tab.
        return feedRepository.getFeedPage(nextCursor, lastCursor, 20, null, feedType)
                .map { (newsList, g, e) ->
                    val pc = AdsParams.fromConfig(remoteConfigRepository.getFeedAdvertise())
                    val feed = adsInteractor.insertNativeAds(pc.adPosition, pc.adInterval, newsMapper.mapAll(newsList))
                    Triple(feed.first, g, e)
                }
    }
}
