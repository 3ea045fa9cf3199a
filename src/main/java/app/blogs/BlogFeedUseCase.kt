/*
 * Wraps the blog repository for feed screens. Each page of raw posts is mapped through
 * ArticleMapper into BlogPost objects. The current user's feed gets a leading create-post entry on
 * page 1, and the config base URL is passed straight through.
 */
package app.blogs

import io.reactivex.Single
import app.config2.ConfigSource
import app.mapper6.ArticleMapper
import app.model.BlogPost

class BlogFeedUseCase(
    private val repository: BlogsRepository,
    private val remoteConfigRepository: ConfigSource,
    private val mapper: ArticleMapper
) {

    /**
     * Fetches one page of posts for the given user id and maps them all to BlogPost.
     */
    fun loadComments(userId: String, page: Int): Single<List<BlogPost>> {
        return repository.getBlogPostListByUserId(userId, page)
            .map { data -> mapper.mapAll(data) }
    }

    fun loadBlogs(page: Int): Single<List<Any>> {
        return repository.getCurrentUserBlogPostList(page)
            .map { data->mapper.mapAll(data) }
            .map { data ->
                arrayListOf<Any>().apply {
                    addAll(data)
                    // Only the first page starts with the create-post entry, even with no posts.
                    if (page == 1) add(0, CreateBlogPostItem())
                }
            }
    }

    fun getRemoteConfigUrl(): String {
        return remoteConfigRepository.getBaseUrl()
    }
}
