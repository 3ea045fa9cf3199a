/*
 * Drives a paged RecyclerView feed built from blog posts, spacer, loading, error-placeholder and
 * create-post items, each kind bound by a delegate registered in init. setItems replaces the whole
 * list by diffing it against a snapshot. Reactions, removals, the error item and the loading item
 * are instead patched in place on the shared items list, each followed by the matching notify
 * call. Binding the last position asks nextListener for the next page while hasMore is true, so
 * the caller must call setHasMore(false) after the final page to stop these requests.
 */
package app.feed2

import reaction.UserReaction
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.blogs.BlogPostAdapter
import app.blogs.CreateBlogPostDelegate
import app.comment2.ListItemStyle
import app.device.DiffCallback
import app.model.BlogPost
import app.news.spacer.LoadingItem
import app.news.spacer.SpacerListAdapter
import cache.ui.CacheAdapter
import cache.ui.CacheModel
import list.base.BaseListAdapter
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import placeholder.PlaceholderAdapter

class NewsFeedAdapter(
    private val nextListener: (pageNum: Int) -> Unit,
    onErrorNotifyListener: (error: String) -> Unit,
    onBrowseListener: (link: String) -> Unit,
    onBlogPostClickListener: (post: BlogPost) -> Unit,
    onCommentListener: (type: ObjectType, id: String, style: ListItemStyle) -> Unit,
    reactionListener: (
        moderationAction: ModerationAction,
        type: ObjectType,
        id: String,
        reaction: UserReaction,
        count: Int
    ) -> Unit,
    onPollListener: (postId: String, pollId: String, questionId: String, answerId: String) -> Unit,
    onShareListener: (socialNetwork: String, objectType: String, objectId: String) -> Unit,

    onComplaintBlogPost: (id: String) -> Unit,
    onRemoveBlogPost: (id: String) -> Unit,
    onEditBlogPost: (id: String) -> Unit,
    onBanUser: (id: String) -> Unit,
    isUserContent: (userId: String?) -> Boolean,
    isModerator: () -> Boolean,

    onOpenPopupMenuListener: (minId: String) -> Unit,
    onClosePopupMenuListener: (minId: String) -> Unit,
    onOpenBlogPostEditor: () -> Unit,
    fakeUserBanListener: (userId: String) -> Unit,
    fakeUserReportListener: (userId: String) -> Unit

) : BaseListAdapter<MutableList<Any>>() {

    /**
     * Gates paging in onBindViewHolder and stays true until setHasMore changes it.
     */
    private var hasMore = true

    init {
        // A mutable ArrayList is required because every update method below edits items in place
        // instead of assigning a new list.
        items = ArrayList()

        // Each item is bound by a delegate that accepts its type, and items no delegate accepts go
        // to PlaceholderAdapter. Post author clicks are swallowed by NoOpStringConsumer. The
        // create-post cell only opens the editor.
        delegatesManager
            .addDelegate(CacheAdapter(onErrorNotifyListener))
            .addDelegate(SpacerListAdapter())
            .addDelegate(BlogPostAdapter(
                onBrowseListener = onBrowseListener,
                onClickListener = onBlogPostClickListener,
                onPollListener = onPollListener,
                onCommentListener = onCommentListener,
                reactionListener = reactionListener,
                onShareListener = onShareListener,
                onUserClickListener = NoOpStringConsumer,
                onComplaintBlogPost = onComplaintBlogPost,
                onRemoveBlogPost = onRemoveBlogPost,
                onCreateOrEditBlogPost = onEditBlogPost,
                onBanUser = onBanUser,
                isUserContent = isUserContent,
                isModerator = isModerator,
                onOpenPopupMenuListener = onOpenPopupMenuListener,
                onClosePopupMenuListener = onClosePopupMenuListener,
                fakeUserBanListener = fakeUserBanListener,
                fakeUserReportListener = fakeUserReportListener
            ))
            .addDelegate(CreateBlogPostDelegate(BlogPostEditorCallback(onOpenBlogPostEditor)))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    /**
     * Применяем на уже используемом объекте UserReaction новую "r"
     */
    fun applyReaction(inputUserReaction: UserReaction, newsId: String) {
        // Unknown ids are ignored, and with duplicate ids only the first matching BlogPost
        // changes. The post is mutated in place, so notifyItemChanged is what makes the row rebind
        // with the new reaction.
        findNewsById(newsId)?.let { news ->
            val index = indexOfItem(news)

            news.userReaction = inputUserReaction

            notifyItemChanged(index)
        }
    }

    /**
     * То же самое, но дополнительно изменяет количество лайков на count
     */
    fun applyReactionWithCount(inputUserReaction: UserReaction, newsId: String, count: Int) {
        findNewsById(newsId)?.let { news ->
            val index = indexOfItem(news)

            news.userReaction = inputUserReaction
            // count is a delta added to the current total, not a new total: likesCount 10 with
            // count -1 becomes 9.
            news.likesCount = news.likesCount + count

            notifyItemChanged(index)
        }
    }

    fun removeNews(id: String) {
        findNewsById(id)?.let { news ->
            val index = indexOfItem(news)
            // Removal and notification use the same index so the RecyclerView stays in step with
            // the list.
            items?.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Linear scan over BlogPost items only; returns null when items is null or no post has the id.
     */
    private fun findNewsById(newsId: String): BlogPost? {
        val currentItems = items ?: return null
        return currentItems
            .filterIsInstance<BlogPost>()
            .firstOrNull { it.id == newsId }
    }

    private fun indexOfProgressItem(): Int {
        return items.orEmpty().indexOfFirst { it is CacheModel }
    }

    private fun indexOfItem(item: Any): Int {
        return items.orEmpty().indexOf(item)
    }

    /**
     * Derives the page from the total row count, non-post rows included: with itemCount 45, 45 /
     * 20 = 2, so page 3 is requested; an empty list gives page 1.
     */
    private fun nextPageNumber(): Int {
        // 20 элементов на страницу
        return (itemCount / 20) + 1
    }

    private fun hasProgressItem(): Boolean {
        return items?.filterIsInstance<CacheModel>()?.isNotEmpty() == true
    }

    private fun hasLoadingItem(): Boolean {
        return items
            ?.filterIsInstance<LoadingItem>()
            ?.isNotEmpty() == true
    }

    /**
     * Requests a page only when a post exists, so a list holding only spacer, loading or error
     * rows never triggers paging.
     */
    private fun loadNextPageIfNeeded(news: BlogPost?, listener: (pageNum: Int) -> Unit) {
        if (news != null) {
            listener.invoke(
                nextPageNumber()
            )
        }
    }

    /**
     * Переопределено, чтобы запрашивать следующую страницу
     * при показе последнего элемента списка
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)

        // Runs on every bind of the last position, so the listener can receive the same page
        // number more than once.
        if (hasMore && position == itemCount - 1) {
            val blogPost = items
                ?.lastOrNull { it is BlogPost } as? BlogPost

            loadNextPageIfNeeded(blogPost, nextListener)
        }
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // The snapshot must be taken before clear(), because items is cleared and refilled in
        // place; without it the diff would compare the new list with itself.
        val oldItems = items?.toMutableList().orEmpty()

        items?.clear()
        items?.addAll(list)

        val diffCallback = DiffCallback(items.orEmpty(), oldItems)
        // false turns off move detection, so reordered rows are dispatched as removals plus
        // insertions.
        val diffUtilResult = DiffUtil.calculateDiff(diffCallback, false)

        diffUtilResult.dispatchUpdatesTo(this)
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    //region set cache typing design

    fun setErrorState(hasError: Boolean, throwable: Throwable?) {
        val hasProgress = hasProgressItem()
        // Показываем заглушку
        if (hasError && !hasProgress) {
            // Inserts the placeholder right before the first post: [spacer, post, post] gets it at
            // index 1. The hasProgress guard keeps at most one CacheModel in the list.
            val index = items
                .orEmpty()
                .indexOfFirst { it is BlogPost }

            items?.add(index, CacheModel(throwable))
            notifyItemInserted(index)
        }
        // Убираем заглушку
        else if (!hasError && hasProgress) {
            // Removes the first CacheModel, which is the one inserted by the branch above.
            val indexOfProgressItem = indexOfProgressItem()

            items?.removeAt(indexOfProgressItem)
            notifyItemRemoved(indexOfProgressItem)
        }
    }

    //endregion

    fun setLoadingItemVisible(visible: Boolean) {
        val oldItems = items?.toMutableList()

        val hasLoadingItem = hasLoadingItem()
        // Appends the LoadingItem after all other rows, and the guard keeps this method from
        // adding a second one.
        if (visible && !hasLoadingItem) {
            items?.add(LoadingItem())
            notifyItemInserted(items?.lastIndex ?: 0)
        } else if (!visible && hasLoadingItem) {
            items?.run {
                remove(last { it is LoadingItem })
            }
            // Reports the removal at the old last index, which is the removed row when the
            // LoadingItem was last, as the append above places it.
            notifyItemRemoved(oldItems?.lastIndex ?: 0)
        }
    }

    /**
     * Serves as the post author click handler, so tapping a user inside a post does nothing.
     */
    private object NoOpStringConsumer : (String?) -> Unit {
        override fun invoke(it: String?) = Unit
    }

    /**
     * Adapts the no-argument editor callback to the (String?) -> Unit shape that
     * CreateBlogPostDelegate takes, dropping the argument.
     */
    private class BlogPostEditorCallback(
        private val onOpenBlogPostEditor: () -> Unit
    ) : (String?) -> Unit {
        override fun invoke(p1: String?) {
            onOpenBlogPostEditor.invoke()
        }
    }
}
