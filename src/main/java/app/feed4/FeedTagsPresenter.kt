/*
 * Keeps one mixed list of rows for the personalized feed tag screen. getItems fills it first with
 * the mapped tags, a header row and section titles. setTagSelected then changes that same list in
 * place. getFeedSettings saves the list through the repository and, once the save completes,
 * groups the selected ids by kind into an analytics event.
 */
package app.feed4

import app.analytics2.AnalyticsEvent
import app.mapper5.TeamUiDataMapper
import etalon.sports.ru.feed.R
import feed.tag.PersonalizedHeaderModel as AllTagsItem
import feed.tag.FeedTitleModel
import feed.tag.TagFeedClub
import feed.tag.TagFeedItem
import feed.tag.TagFeedLeague
import feed.tag.TagFeedWorldFootball

class FeedTagsPresenter(
    private val repository: TagRepository,
    private val tagMapper: TeamUiDataMapper
) : PersonalizedFeedStore {

    /**
     * All three methods share this list. It also holds header and title rows, so each reader
     * filters it by type.
     */
    private val items = mutableListOf<Any>()

    /**
     * The models to save are taken when this is called, but the id lists are read only after the
     * save completes, so toggles made in between can make the two differ.
     */
    override fun getFeedSettings(): io.reactivex.Single<Map<String, Any?>> = repository.saveTags(items.toTagModels())
        .toSingle {
            val hashMap = HashMap<String, Any>()
            hashMap.put(
                "uncategorized",
                items.filterIsInstance<TagFeedWorldFootball>().filter { it.isSelected }
                    .map { it.id }
            )
            hashMap.put(
                "clubs",
                items.filterIsInstance<TagFeedClub>().filter { it.isSelected }.map { it.id }
            )
            hashMap.put(
                "league",
                items.filterIsInstance<TagFeedLeague>().filter { it.isSelected }
                    .map { it.id })
            AnalyticsEvent.PERSONALIZED_FEED_SUCCESS.buildEventWith(hashMap)
        }

    /**
     * An id with no matching tag changes nothing, and the call still completes.
     */
    override fun setTagSelected(boolean: Boolean, id: String): io.reactivex.Completable = io.reactivex.Completable
        .fromCallable {
            items.filterIsInstance<TagFeedItem>().find { it.id == id }?.isSelected = boolean
            true
        }

    override fun getItems(): io.reactivex.Single<List<Any>> {
        return repository.loadTags()
            .map {
                // Clearing first makes a reload replace the list instead of appending to it.
                items.clear()
                items.addAll(tagMapper.mapAll(it))
                // The header takes index 0 before any title is placed, so both title indexes below
                // already count it.
                items.add(0, AllTagsItem())
                // Section titles go in front of the first club and the first league
                items.indexOfFirst { it is TagFeedClub }.takeIf { it >= 0 }
                    ?.let { index -> items.add(index, FeedTitleModel(R.string.b)) }
                // This index is found after the club title is inserted, so the shift is already
                // counted. With no leagues no title is added.
                items.indexOfFirst { it is TagFeedLeague }.takeIf { it >= 0 }
                    ?.let { index -> items.add(index, FeedTitleModel(R.string.c)) }
                items
            }
    }

    companion object
}
