/*
 * Loads tags by reading the local DAO and the remote top-tag query in parallel on the IO
 * scheduler, then merging them. The remote list gets a synthetic world-football tag, and a failed
 * remote fetch becomes an empty list, so local tags still load. Saving writes the list through the
 * DAO.
 */
package app.feed4

import io.reactivex.schedulers.Schedulers
import app.comments.TopTagListQuery
import app.mapper5.TournamentTeamsDataMapper
import io.reactivex.Completable
import io.reactivex.Single
import etalon.sports.ru.extension.checkResponse
import etalon.tribuna.com.enums.TagFeedType
import app.chat.dao.TagDao
import model.Tag
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient

class TagRepositoryImpl(
    private val personalizedFeedLocalDataSource: TagDao,
    private val apolloClient: ApolloClient,
    private val tagMapper: TournamentTeamsDataMapper
) : TagRepository {

    override fun loadTags(): Single<List<Tag>> {
        val localTags = getLocalTags().subscribeOn(Schedulers.io())
        // Any remote error turns into an empty list, so only a local failure fails the zipped
        // result.
        val remoteTags = fetchRemoteTags().subscribeOn(Schedulers.io()).onErrorReturn { emptyOnError(it) }
        // Both sources must emit before the merge runs.
        val tagsDataResult = Single.zip(localTags, remoteTags, TagMergeFunction)

        return tagsDataResult

    }

    override fun saveTags(listTagFeed: List<Tag>): Completable {
        // The insert runs only when the Completable is subscribed; the returned true is discarded.
        return Completable.fromCallable {
            personalizedFeedLocalDataSource.insertTags(listTagFeed)
            true
        }
    }

    private object TagMergeFunction : (List<Tag>, List<Tag>) -> List<Tag> {
        override fun invoke(localTagList: List<Tag>, remoteTagList: List<Tag>): List<Tag> {
            // Remote tags take over the stored selection, and the matching local copy is
            // unselected so it is not appended twice. Example: local A selected, remote A
            // unselected gives remote A selected, local A dropped. The Tag objects are changed in
            // place.
            remoteTagList.forEach { remoteTag ->
                localTagList.firstOrNull { it.id == remoteTag.id }?.let {
                    remoteTag.isSelected = it.isSelected
                    it.isSelected = false
                }
            }

            // Result: every remote tag plus selected local tags missing remotely, sorted by type,
            // then title.
            return (remoteTagList + localTagList.filter { it.isSelected })
                .sortedWith(compareBy(Tag::type, Tag::title))
        }
    }

    private fun createWorldFootballTag() =
        Tag(
            id = "world_football",
            title = "World football",
            smallName = "World football",
            type = TagFeedType.UNCATEGORIZED,
            image = "",
            isSelected = true,
        )

    private fun emptyOnError(error: Throwable): List<Tag> {
        return emptyList()
    }

    private fun fetchRemoteTags(): Single<List<Tag>> {
        return Rx2Apollo.from(apolloClient.query(TopTagListQuery())).singleOrError().flatMap { response ->
            checkResponse(response)
            val tags = response.data?.tagQueries?.topTags
            when {
                // The world-football tag goes in at index 0, but the merge sort later moves it by
                // type and title.
                tags != null -> Single.just(tagMapper.map(tags)?.toMutableList()?.apply { add(0, createWorldFootballTag()) })
                else -> Single.error(NullPointerException("getTagsRemote"))
            }
        }
    }

    private fun getLocalTags(): Single<List<Tag>> {
        return personalizedFeedLocalDataSource.getAllTags()
    }

    companion object {}
}
