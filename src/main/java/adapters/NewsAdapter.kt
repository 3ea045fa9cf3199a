package adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ListItemStyle
import app.device.DiffCallback
import app.model.NewsModel
import app.news.list.NewsListAdapter
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import etalon.tribuna.com.enums.ObjectType
import list.base.BaseListAdapter
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import reaction.UserReaction

/**
 * A tag's news list: news cards, the loading row and placeholders (ad places among them). It asks
 * for the next page when its last row is bound and reports the ids of the news scrolled past.
 */
class NewsAdapter(
    private val onPlayerNews: () -> Unit,
    onLinkClick: (String) -> Unit,
    onNewsClick: (NewsModel) -> Unit,
    onCommentClick: (ObjectType, String, ListItemStyle) -> Unit,
    onReactionSelected: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onVoteClick: (String, String, String, String) -> Unit,
    onShareClick: (String, String, String) -> Unit,
    private val logEvent: (List<String>) -> Unit,
) : BaseListAdapter<List<Any>>() {

    /**
     * Highest position bound so far; it only grows, so scrolling back records no id again.
     */
    private var maxPosition = -1
    private val viewedNewsIds = arrayListOf<String>()

    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(
                NewsListAdapter(
                    onLinkClick,
                    onNewsClick,
                    onCommentClick,
                    onReactionSelected,
                    { newsId, pollId, optionId, optionName -> onVoteClick(newsId, pollId, optionId, optionName.orEmpty()) },
                    onShareClick,
                )
            )
            .addDelegate(SpacerListAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun currentItems(): List<Any>? = items

    fun viewedIds(): List<String> = viewedNewsIds

    fun clearViewedIds() = viewedNewsIds.clear()

    /**
     * The rows are copied into the adapter's own list, which the loading row is then added to.
     */
    override fun setItems(items: List<Any>?) {
        // The old rows, so the diff does not compare the new list with itself.
        val oldItems = this.items.orEmpty()
        super.setItems(ArrayList(items.orEmpty()))
        DiffUtil.calculateDiff(DiffCallback(this.items.orEmpty(), oldItems), false).dispatchUpdatesTo(this)
    }

    /**
     * The news at position takes the user's reaction and the new count of reactions.
     */
    fun updateReactions(userReaction: UserReaction, count: Int, position: Int) {
        val news = items?.getOrNull(position) as? NewsModel ?: return
        news.reaction = userReaction
        news.reactCount = count
        notifyItemChanged(position)
    }

    fun updateUserReaction(userReaction: UserReaction, newsId: String) {
        val index = items.orEmpty().indexOfFirst { it is NewsModel && it.id == newsId }
        if (index == -1) return
        (items!![index] as NewsModel).reaction = userReaction
        notifyItemChanged(index)
    }

    /**
     * Shows or hides the loading row at the end of the list.
     */
    fun setLoadingMore(isLoading: Boolean) {
        val list = items as? MutableList<Any> ?: return
        val hasLoadingItem = list.lastOrNull() is LoadingItem
        if (isLoading && !hasLoadingItem) {
            list.add(LoadingItem())
            notifyItemInserted(list.lastIndex)
        } else if (!isLoading && hasLoadingItem) {
            list.removeAt(list.lastIndex)
            notifyItemRemoved(list.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        if (maxPosition < position) {
            maxPosition = position
            (items?.get(position) as? NewsModel)?.let { viewedNewsIds.add(it.id) }
            // Every fourth row reports the ids gathered so far, which are then cleared.
            if (maxPosition % 4 == 0) {
                logEvent(viewedNewsIds.toList())
                viewedNewsIds.clear()
            }
        }
        if (position == itemCount - 1) onPlayerNews()
    }
}
