/*
 * Drives a tag's news feed, where every input is a LiveData that switchMap turns into a repository
 * flow. One tag id feeds both the first-page list and the follow status, a tag-and-cursor pair
 * loads later pages, and vote inputs send poll votes. The tag source sits in a plain field that
 * each request reads when it starts, so it has to be set before the id. Loaded news becomes cards,
 * with native ads placed as remote config sets.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ads.AdsInteractor
import app.ads.AdsParams
import app.comments.NullLiveData
import app.comments.Resource
import app.config2.ConfigSource
import app.content.News
import app.content.PollOption
import app.mapper6.PostMapper
import app.mapper6.TextBlockMapper
import app.model.PollOptionModel
import app.search2.SearchCategory

class NewsTagViewModel(
    private val newsRepository: NewsRepository,
    private val pollOptionMapper: TextBlockMapper,
    private val newsModelDataMapper: PostMapper,
    private val adsInteractor: AdsInteractor,
    private val remoteConfigRepository: ConfigSource
) : ViewModel() {

    private val voteData = MutableLiveData<VoteData>()
    val voteResult: LiveData<Resource<PollOption>>

    private val tagId = MutableLiveData<String>()
    val tagNewsList: LiveData<Resource<List<News>>>

    private val tagNextCursor = MutableLiveData<Pair<String, String>>()
    val tagNewsPage: LiveData<Resource<List<News>>>

    val tagFollowStatus: LiveData<Resource<Boolean>>

    private var tagSource = SearchCategory.TAG

    init {
        voteResult = Transformations.switchMap(voteData) {
            // A null vote input yields an empty LiveData and never calls the repository.
            if (it == null) NullLiveData.empty()
            else newsRepository.votePoll(it.newsId, it.pollId, it.optionId).asLiveData()
        }

        // tagId has two switchMap sources, so one setTag starts both this load and the
        // follow-status load, each with the tagSource current at that moment.
        tagNewsList = Transformations.switchMap(tagId) {
            newsRepository.getTagNewsPage(
                tagId = it,
                source = tagSource
            ).asLiveData()
        }

        tagNewsPage = Transformations.switchMap(tagNextCursor) {
            // The first page passes no cursor; later pages take the cursor from the Pair, and
            // tagSource still comes from the field, so it follows the latest setTag.
            newsRepository.getTagNewsPage(
                tagId = it.first,
                cursor = it.second,
                source = tagSource
            ).asLiveData()
        }

        tagFollowStatus = Transformations.switchMap(tagId) {
            newsRepository.getTagFollowStatus(it, tagSource).asLiveData()
        }
    }

    /**
     * Stores the tag's source, then sets the tag whose news and follow status are requested.
     */
    fun setTag(
        inputTagId: String,
        inputTagSource: SearchCategory
    ) {
        // Setting tagId lets the switchMap lambdas run with the new id, and they read tagSource
        // then; assigning the source afterwards would send the previous one.
        tagSource = inputTagSource
        tagId.value = inputTagId
    }


    // Pair<TagId,Cursor>
    fun requestTagNewsPage(
        inputTagId: String,
        inputTagNextCursor: String
    ) {
        // A new Pair replaces the previous one, so switchMap drops any earlier page load and only
        // the latest requested page reaches tagNewsPage.
        tagNextCursor.value = inputTagId to inputTagNextCursor
    }

    fun mapPollOption(entity: PollOption): PollOptionModel {
        return pollOptionMapper.mapNonNull(entity)
    }

    /**
     * The news as the list's cards, without ads.
     */
    fun mapNews(list: List<News>): List<Any> = newsModelDataMapper.mapAll(list)

    fun insertAds(list: List<News>): List<Any> {
        // add ads to list
        val adsParams =
            AdsParams.fromConfig(remoteConfigRepository.getFeedAdvertise())
        // insertNativeAds returns a pair, and only its first element, the mapped cards with ads
        // inserted, is returned.
        return adsInteractor.insertNativeAds(
            adPosition = adsParams.adPosition,
            adInterval = adsParams.adInterval,
            data = newsModelDataMapper.mapAll(list)
        ).first
    }

    fun vote(
        inputNewsId: String,
        inputPollId: String,
        inputOptionId: String
    ) {
        // Each call builds a new VoteData, so voting again on the same option still starts a new
        // votePoll request.
        voteData.value = VoteData(
            newsId = inputNewsId,
            pollId = inputPollId,
            optionId = inputOptionId
        )
    }

    data class VoteData(
        val newsId: String,
        val pollId: String,
        val optionId: String
    )
}
