/*
 * Gives the UI one news article and poll vote results as LiveData. Setting the article id or a
 * vote's inputs makes switchMap start a fresh interactor flow, turned into LiveData, and drop the
 * previous one. Mappers turn the loaded entities into display models.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.comments.NullLiveData
import app.comments.Resource
import app.content.News
import app.content.PollOption
import app.mapper6.PostMapper
import app.mapper6.TextBlockMapper
import app.model.NewsModel
import app.model.PollOptionModel
import app.news2.NewsInteractor

class NewsDetailViewModel(
    private val newsInteractor: NewsInteractor,
    private val newsMapper: PostMapper,
    private val pollOptionMapper: TextBlockMapper
) : ViewModel() {
    private val newsId = MutableLiveData<String>()
    val newsData: LiveData<Resource<News>>

    private val voteData = MutableLiveData<VoteData>()
    val voteResult: LiveData<Resource<PollOption>>


    init {
        newsData = Transformations.switchMap(newsId) {
            // A null id yields an empty LiveData and never reaches the interactor.
            if (it == null) NullLiveData.empty()
            else newsInteractor.getNewsById(newsId = it).asLiveData()
        }

        voteResult = Transformations.switchMap(voteData) {
            if (it == null) NullLiveData.empty()
            else newsInteractor.votePoll(it.newsId, it.pollId, it.optionId).asLiveData()
        }
    }

    fun mapNewsEntity(entity: News): NewsModel {
        return newsMapper.mapNonNull(entity)
    }

    fun mapPollOption(entity: PollOption): PollOptionModel {
        return pollOptionMapper.mapNonNull(entity)
    }

    fun requestNews(inputNewsId: String) {
        // Assignment is skipped when the id is unchanged, so repeating a request does not restart
        // the load. setNewsId always assigns and so always reloads.
        if (newsId.value == null || newsId.value != inputNewsId) {
            newsId.value = inputNewsId
        }
    }

    fun setNewsId(inputNewsId: String) {
        newsId.value = inputNewsId
    }

    fun vote(
        inputNewsId: String,
        inputPollId: String,
        inputOptionId: String
    ) {
        // Each call builds a new VoteData, so even a repeated vote on the same option starts a new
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
