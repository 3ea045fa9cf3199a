/*
 * Backs a feed list whose rows are news, spacers, ads, rate-app prompts and a subscribe offer,
 * each drawn by its own delegate. updateItems swaps in new rows and diffs them against a snapshot
 * of the old ones. setLoadingVisible adds or drops a trailing LoadingItem, and updateItems carries
 * that row over. Binding a row records the furthest position reached, gathers the ids of news seen
 * there and reports them in batches; binding the last row asks for the next page. Reaction updates
 * change a NewsModel in place and redraw its row.
 */
package app.feed

import list.base.BaseListAdapter
import ads.feed.AdContainerAdapter
import nativeads.NativeAdDelegate
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ListItemStyle
import app.config.RateAppModel
import app.device.DiffCallback
import app.model.NewsModel
import app.news.list.NewsListAdapter
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import etalon.tribuna.com.enums.ObjectType
import common.TaggedAdapterDelegate
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import rateapp.FeedbackSentAdapter
import rateapp.NegativeFeedbackAdapter
import rateapp.RateAppAdapter
import td.DisableAdsSubscribeAdapter
import reaction.UserReaction

open class FeedAdapter(
    private val nextListener: () -> Unit,
    onBrowseListener: (String) -> Unit,
    onClickListener: (NewsModel) -> Unit,
    onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onPollListener: (String, String, String, String?) -> Unit,
    onShareListener: (String, String, String?) -> Unit,
    private val onScrollViewListener: (ArrayList<String>) -> Unit,
    onRateApp: () -> Unit = {},
    onRateAppFeedback: () -> Unit = {},
    onSendFeedback: (String) -> Unit = {},
    onCloseRateApp: () -> Unit = {},
    onShowRateApp: () -> Unit = {},
    buySubscribeListener: () -> Unit = {},
    analyticsEvent: (Map<String, Any?>) -> Unit = {},
    adPlace: () -> String = { "tagfeed" }
) : BaseListAdapter<MutableList<Any>>() {

    // Highest position bound so far. Starting at -1 lets position 0 count as new, and because it
    // never goes down, scrolling back reports nothing twice.
    private var maxPosition = -1
    // Ids gathered since the last report. The scroll listener receives this very list, and it is
    // cleared right after the call.
    private val viewedNewsIds = arrayListOf<String>()

    init {
        items = arrayListOf()
        // Closing the rate-app prompt takes its row out of the list on screen.
        val closeRateApp = {
            items?.indexOfFirst { it is RateAppModel }?.takeIf { it >= 0 }?.let(::removeItem)
            onCloseRateApp()
        }
        val newsAdapter = NewsListAdapter(onBrowseListener,onClickListener, onCommentListener, reactionListener, onPollListener, onShareListener)
        this.delegatesManager
            .addDelegate(newsAdapter)
            .addDelegate(SpacerListAdapter())
            .addDelegate(NativeAdDelegate(true))
            .addDelegate(AdContainerAdapter(true))
            .addDelegate(TaggedAdapterDelegate(adPlace))
            .addDelegate(RateAppAdapter(onRateApp, onRateAppFeedback, closeRateApp, onShowRateApp))
            .addDelegate(NegativeFeedbackAdapter(onSendFeedback, closeRateApp))
            .addDelegate(FeedbackSentAdapter(closeRateApp))
            .addDelegate(DisableAdsSubscribeAdapter(buySubscribeListener, analyticsEvent))
            .setFallbackDelegate(PlaceholderAdapter())
    }


    // Matches by equals and gives -1 when the item is absent or items is null.
    private inline fun indexOfItem(item: Any): Int = (items ?: listOf()).indexOf(item)

    private inline fun findItemById(id: String): NewsModel? = items?.asSequence()
        ?.filterIsInstance(NewsModel::class.java)
        ?.find { news -> news.id == id }

    private val hasLoadingItem: Boolean
        get() = !items.isNullOrEmpty() && (items ?: listOf()).any { item -> item is LoadingItem }

    // Runs on every bind of the last position, so rebinding that row asks again.
    private fun maybeLoadNext(position: Int) {
        if (position == itemCount - 1) {
            nextListener()
        }
    }

    // Returns the live list, which the next report may clear.
    val viewedIds: ArrayList<String> get() = viewedNewsIds

    // Does nothing when no NewsModel has this id.
    fun updateReaction(inputUserReaction: UserReaction, newsId: String) {
        val news = findItemById(newsId) ?: return

        val index = indexOfItem(news)
        news.reaction = inputUserReaction

        notifyItemChanged(index)
    }

    fun updateReactionWithCount(inputUserReaction: UserReaction, newsId: String, count: Int) {
        val news = findItemById(newsId) ?: return

        val index = indexOfItem(news)
        news.reaction = inputUserReaction
        // The count is a delta: reactCount 10 with count -1 becomes 9.
        news.reactCount = news.reactCount + count

        notifyItemChanged(index)
    }

    fun clearViewedIds() = viewedNewsIds.clear()

    fun updateItem(position: Int) = notifyItemChanged(position)

    // The position must be in range, or removeAt throws.
    fun removeItem(position: Int) {
        items?.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItems(list: List<Any>) {
        // Copied before the in-place clear below; otherwise the diff would compare the new rows
        // with themselves.
        val oldItems = items?.toList() ?: listOf()
        val isLoadingVisible = hasLoadingItem

        items?.clear()
        items?.addAll(list)
        // A loading row that was showing is put back at the end, so the diff does not remove it.
        if (isLoadingVisible) items?.add(LoadingItem())

        // Move detection is off, so reordered rows are reported as removals and insertions.
        DiffUtil.calculateDiff(DiffCallback(items ?: listOf(), oldItems), false)
            .dispatchUpdatesTo(this@FeedAdapter)
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // The last index before the change. The removal notice uses it, which points at the
        // removed row only while the loading row is the final one, as the appends here place it.
        val listCount = items?.lastIndex ?: 0

        when {
            isVisible && !hasLoadingItem -> {
                items?.add(LoadingItem())
                notifyItemInserted(items?.lastIndex ?: 0)
            }
            !isVisible && hasLoadingItem -> {
                items?.let { currentItems ->
                    val loadingItem = currentItems.last { item -> item is LoadingItem }
                    currentItems.remove(loadingItem)
                }
                notifyItemRemoved(listCount)
            }
            else -> return
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val mPosition = holder.adapterPosition

        // Collects ids of newly reached news and reports them every fourth position
        if (maxPosition < mPosition) {
            maxPosition = mPosition

            // Reaching positions 0 to 4 in order reports once at 0, then again at 4 with the news
            // ids from positions 1 to 4.
            val item = items?.get(mPosition)

            if (item is NewsModel) viewedNewsIds.add(item.id)

            // A report is sent only when maxPosition lands exactly on 0, 4, 8, 12 and so on. A jump
            // from 3 to 5 sends none.
            if (maxPosition % 4 == 0) {
                onScrollViewListener.invoke(viewedNewsIds)
                viewedNewsIds.clear()
            }
        }

        maybeLoadNext(mPosition)
    }

    companion object
}
