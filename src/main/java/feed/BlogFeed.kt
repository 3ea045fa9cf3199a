/*
 * Builds the blog feed. It loads a page of `BlogEntity` through `FeedRepository`, maps the page to
 * display items, and interleaves native ads at the position and interval given by the remote
 * config. The page's cursor info and error pass through to the caller unchanged. `getObjectById`
 * forwards to the repository's `getObject`.
 */
package feed

import ads.AdsInteractor
import app.config2.ConfigSource
import app.content.BlogEntity
import app.content.BlogPostDeleteResult
import app.mapper6.ArticleMapper
import io.reactivex.Single
import app.ads.AdsParams
import an.PollAnswerModel
import feed2.FeedType

class BlogFeed(
        private val feedRepository: FeedRepository<BlogEntity>,
        private val blogPostMapper: ArticleMapper,
        private val remoteConfigRepository: ConfigSource,
        private val adsInteractor: AdsInteractor
) : BaseFeedRepository<Any>() {

    override fun isFeatureEnabled(ignoreFeatureLocking: Boolean): Boolean {
        // Returns the inverse of the argument, so the feature counts as enabled only when locking
        // is not ignored.
        return !ignoreFeatureLocking
    }

    override fun getObjectById(objectId: String): Single<BlogPostDeleteResult> {
        return feedRepository.getObject(objectId)
    }

    override fun getFeedList(
            nextCursor: Int,
            lastCursor: Long?,
            filter: String?,
            feedType: FeedType?
    ): Single<Triple<List<Any>, PollAnswerModel?, Throwable?>> {
        // The page size is fixed at 20 and the filter is sent as null, so the `filter` argument
        // has no effect here.
        return feedRepository.getFeedPage(nextCursor, lastCursor, 20, null, feedType)
                .map { (newsList, g, e) ->
                    val pc = AdsParams.fromConfig(remoteConfigRepository.getFeedAdvertise())
                    val feed = adsInteractor.insertNativeAds(pc.adPosition, pc.adInterval, blogPostMapper.mapAll(newsList))
                    Triple(feed.first, g, e)
                }
    }
}
