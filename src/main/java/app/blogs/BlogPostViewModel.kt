/*
 * Exposes loading a blog post, deleting it and voting in its polls as LiveData, each driven by a
 * private trigger MutableLiveData. Setting a trigger makes switchMap call the matching
 * BlogPostInteractor method, convert its flow with asLiveData and drop the source built for the
 * previous value. The map methods turn entities into UI models through the injected mappers.
 */
package app.blogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.comments.NullLiveData
import app.comments.Resource
import app.content.BlogEntity
import app.content.BlogPostDeleteResult
import app.content.PollOption
import app.mapper6.ArticleMapper
import app.mapper6.TextBlockMapper
import app.model.BlogPost
import app.model.PollOptionModel
import blogpost.BlogPostInteractor

class BlogPostViewModel(
    private val blogPostInteractor: BlogPostInteractor,
    private val blogPostMapper: ArticleMapper,
    private val pollOptionMapper: TextBlockMapper
) : ViewModel() {
    private val blogPostIdLiveData = MutableLiveData<String>()
    private val deleteBlogPostIdLiveData = MutableLiveData<String>()
    private val voteLiveData = MutableLiveData<VoteData>()

    /**
     * A null id yields NullLiveData.empty() instead of starting a request.
     */
    val blogPostLiveData: LiveData<Resource<BlogEntity>> =
        Transformations.switchMap(blogPostIdLiveData) { inputNewsId ->
            if (inputNewsId == null) {
                NullLiveData.empty()
            } else {
                blogPostInteractor.getBlogPostById(inputNewsId).asLiveData()
            }
        }
    val deleteResult: LiveData<Resource<BlogPostDeleteResult>> =
        Transformations.switchMap(deleteBlogPostIdLiveData) { inputNewsId ->
            if (inputNewsId == null) {
                NullLiveData.empty()
            } else {
                blogPostInteractor.deleteBlogPost(inputNewsId).asLiveData()
            }
        }
    val voteResult: LiveData<Resource<PollOption?>> =
        Transformations.switchMap(voteLiveData) { voteData ->
            if (voteData == null) {
                NullLiveData.empty()
            } else {
                blogPostInteractor.voteInPoll(
                    voteData.newsId, voteData.pollId, voteData.optionId
                ).asLiveData()
            }
        }

    /**
     * Assigning value must happen on the main thread. Each call, even with a repeated id, builds a
     * new delete source.
     */
    fun requestDeleteBlogPost(inputBlogPostId: String) {
        deleteBlogPostIdLiveData.value = inputBlogPostId
    }

    fun requestBlogPost(inputBlogPostId: String) {
        // Skips the update when the id is unchanged, so a repeated call with the same id keeps the
        // current load instead of starting another. The first call, or a call with a different id,
        // sets the trigger.
        if (blogPostIdLiveData.value == null || blogPostIdLiveData.value != inputBlogPostId) {
            blogPostIdLiveData.value = inputBlogPostId
        }
    }

    fun mapBlogPost(entity: BlogEntity): BlogPost {
        return blogPostMapper.mapNonNull(entity)
    }

    fun mapPollOption(entity: PollOption): PollOptionModel {
        return pollOptionMapper.mapNonNull(entity)
    }

    fun requestNewsBlogPost(inputNewsId: String) {
        // Unlike requestBlogPost, this always sets the trigger, so even the same id makes
        // switchMap build a new source and fetch again.
        blogPostIdLiveData.value = inputNewsId
    }

    fun requestVote(inputNewsId: String, inputPollId: String, inputOptionId: String) {
        voteLiveData.value = VoteData(inputNewsId, inputPollId, inputOptionId)
    }

    /**
     * Bundles the three ids into one trigger value so that a single switchMap can pass them
     * together to voteInPoll.
     */
    data class VoteData(
        val newsId: String,
        val pollId: String,
        val optionId: String
    )
}
