/*
 * Shows a list of notification items of several kinds, each bound by a delegate registered in
 * init, with PlaceholderAdapter for anything left unclaimed. setItems replaces the whole list
 * through a diff. applyReaction and applyReactionWithCount patch reply notifications in place, and
 * setErrorState inserts or removes a single CacheModel row. While the user scrolls down,
 * onBindViewHolder collects the ids of notifications bound at a new deepest position into
 * loadedIds. It hands that batch to onScrollViewListener at every fourth position, while
 * getLastLoadedId reports the topmost notification not yet watched.
 */
package app.feed2

import reaction.UserReaction
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.DiffCallback
import app.complaint.ComplaintType
import app.dailybonus.DailyBonusesAdapter
import app.notification.UserNotification
import app.notification.UserNotificationLabelModel as UserNotificationLabel
import app.notification.UserNotificationReplyChatModel as UserNotificationReplyChat
import app.notification.UserNotificationReplyCommentModel as UserNotificationReplyComment
import cache.ui.CacheAdapter
import cache.ui.CacheModel
import comment.DefaultDelegate
import list.base.BaseListAdapter
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import model.PrizeItem
import listadapters.MiscItemAdapter
import listadapters.NotificationAdapter
import listadapters.UserNotificationLabelDelegate
import listadapters.UserNotificationLikeBlogDelegate
import listadapters.UserNotificationLikeChatDelegate
import listadapters.UserNotificationLikeCommentDelegate
import listadapters.UserNotificationReplyChatDelegate
import listadapters.UserNotificationReplyCommentDelegate
import moderation.ModerationAction
import placeholder.PlaceholderAdapter
import chat.model.ChatMessage

@Suppress("LongParameterList")
class ReactionFeedAdapter(
    onOpenCommentMessageListener: (commentMessageModel: CommentModel, removeReply: Boolean) -> Unit,
    onOpenChatMessageListener: (chatMessageModel: ChatMessage, removeReply: Boolean) -> Unit,
    onOpenBlogPostListener: (postId: String) -> Unit,
    onOpenNewsListener: (postId: String) -> Unit,
    onReportListener: (type: ComplaintType, id: String, message: String) -> Unit,
    onAddReactionListener: (moderationAction: ModerationAction, type: ObjectType, id: String, r: UserReaction?, count: Int) -> Unit,
    onOpenProfileListener: (userId: String) -> Unit,
    onErrorNotifyListener: (error: String) -> Unit,
    onSendOpenNotificationAnalytics: (notification: UserNotification, isBonus: Boolean) -> Unit,
    prizeClickListener: (prize: PrizeItem) -> Unit,
    prizesScrollListener: () -> Unit,
    prizesShownListener: () -> Unit,
    private val onScrollViewListener: (ignoredIds: ArrayList<String>) -> Unit,
    onOpenUrl: (String) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    companion object {}

    init {
        // A mutable ArrayList is required because the update methods below edit items in place.
        items = ArrayList()

        // An item is bound by a registered delegate that accepts it, and items none accept go to
        // PlaceholderAdapter. Both places given isUserContent pass { false }, so no notification
        // content is ever treated as the current user's own.
        delegatesManager
            .addDelegate(UserNotificationLabelDelegate())

            .addDelegate(
                UserNotificationLikeChatDelegate(
                    onOpenProfileListener = onOpenProfileListener,
                    onOpenChatMessageListener = onOpenChatMessageListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics
                )
            )
            .addDelegate(
                UserNotificationLikeCommentDelegate(
                    onOpenProfileListener = onOpenProfileListener,
                    onOpenBlogPostListener = onOpenBlogPostListener,
                    onOpenNewsListener = onOpenNewsListener,
                    onOpenCommentMessageListener = onOpenCommentMessageListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics
                )
            )
            .addDelegate(
                UserNotificationLikeBlogDelegate(
                    onOpenProfileListener = onOpenProfileListener,
                    onOpenBlogPostListener = onOpenBlogPostListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics
                )
            )

            .addDelegate(
                NotificationAdapter(
                    onOpenCommentMessageListener = onOpenCommentMessageListener,
                    onReportListener = onReportListener,
                    onAddReactionListener = onAddReactionListener,
                    onOpenProfileListener = onOpenProfileListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics,
                    isUserContent = { false }
                )
            )
            .addDelegate(
                UserNotificationReplyChatDelegate(
                    onOpenChatMessageListener = onOpenChatMessageListener,
                    onAddReactionListener = onAddReactionListener,
                    onOpenProfileListener = onOpenProfileListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics,
                    onOpenUrl = onOpenUrl
                )
            )
            .addDelegate(
                UserNotificationReplyCommentDelegate(
                    onOpenCommentMessageListener = onOpenCommentMessageListener,
                    onOpenBlogPostListener = onOpenBlogPostListener,
                    onOpenNewsListener = onOpenNewsListener,
                    onReportListener = onReportListener,
                    onAddReactionListener = onAddReactionListener,
                    onOpenProfileListener = onOpenProfileListener,
                    onSendOpenNotificationAnalytics = onSendOpenNotificationAnalytics,
                    isUserContent = { false },
                    onOpenUrl = onOpenUrl
                )
            )

            .addDelegate(DefaultDelegate())
            .addDelegate(DailyBonusesAdapter(prizeClickListener, prizesScrollListener, prizesShownListener))
            .addDelegate(CacheAdapter(onErrorNotifyListener))
            .addDelegate(MiscItemAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    /**
     * Применяем на уже используемом объекте UserReaction новую "r"
     */
    fun applyReaction(inputUserReaction: UserReaction, messageId: String) {
        // Only reply notifications can be found, because findItemById matches nothing else. The
        // reaction is written onto the nested chat message or comment, and notifyItemChanged
        // rebinds the row.
        findItemById(messageId)?.let { item ->
            val index = indexOfItem(item)
            when (item) {
                is UserNotificationReplyChat -> {
                    item.chatMessage.userReaction = inputUserReaction
                }

                is UserNotificationReplyComment -> {
                    item.comment.userReaction = inputUserReaction
                }
            }

            notifyItemChanged(index)
        }
    }

    /**
     * То же самое, но дополнительно изменяет количество лайков на count
     */
    fun applyReactionWithCount(inputUserReaction: UserReaction, messageId: String, count: Int) {
        // Same lookup and in-place update as applyReaction, plus a like count change.
        findItemById(messageId)?.let { item ->
            val index = indexOfItem(item)
            when (item) {
                is UserNotificationReplyChat -> {
                    with(item.chatMessage) {
                        userReaction = inputUserReaction
                        // count is a delta: likesCount 3 with count 1 becomes 4, the same for chat
                        // messages and comments.
                        likesCount = likesCount + count
                    }
                }

                is UserNotificationReplyComment -> {
                    with(item.comment) {
                        userReaction = inputUserReaction
                        likesCount = likesCount + count
                    }
                }
            }

            notifyItemChanged(index)
        }
    }

    /**
     * Compares the id with the nested message's or comment's id, not the notification's own id.
     * The first match wins, and null comes back when nothing matches or the match is not a
     * UserNotification.
     */
    private fun findItemById(id: String): UserNotification? {
        val currentItems = items.orEmpty()
        return currentItems
            .firstOrNull { model ->
                when (model) {
                    is UserNotificationReplyChat -> model.chatMessage.id == id
                    is UserNotificationReplyComment -> model.comment.id == id
                    else -> false
                }
            }
            ?.let { it as? UserNotification }
    }

    private fun indexOfProgressItem(): Int {
        return items.orEmpty().indexOfFirst { it is CacheModel }
    }

    private fun indexOfItem(item: Any): Int {
        return items.orEmpty().indexOf(item)
    }

    private fun hasProgressItem(): Boolean {
        return items?.filterIsInstance<CacheModel>()?.isNotEmpty() == true
    }

    // region Loaded ids

    /**
     * Список id уведомлений, до которых долистал пользователь
     */
    private val loadedIds: ArrayList<String> = ArrayList()

    /**
     * Какой позицией максимально мы сейчас управляем
     */
    private var lastRequestedPosition = 0

    /**
     * Drops ids collected but not yet handed to onScrollViewListener.
     */
    fun clearLoadedIds() {
        loadedIds.clear()
    }

    /**
     * Returns the live list rather than a copy, so later binds and clears change what the caller
     * holds.
     */
    fun getLoadedIds(): ArrayList<String> {
        return loadedIds
    }

    /**
     * Вернет id первого непросмотренного уведомления
     */
    fun getLastLoadedId(): String? {
        // Scans from the top: for [watched, unwatched A, unwatched B] it returns A's id. It
        // returns null when every notification has watchedAt set or none are present.
        val notification = items.orEmpty().firstOrNull {
            it is UserNotification && it.watchedAt == null
        } as? UserNotification

        return notification?.id
    }

    // endregion

    /**
     * Переопределено исключительно для того,
     * чтобы проверять позицию, до которой дошли,
     * и собирать id показанных уведомлений
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)

        // adapterPosition drives both the threshold and the lookup. NO_POSITION (-1) never passes
        // the check, because lastRequestedPosition starts at 0 and only grows.
        val currentPosition = holder.adapterPosition
        // Only a position deeper than any seen before counts, so scrolling back up collects
        // nothing and each position is handled at most once.
        if (lastRequestedPosition < currentPosition) {
            // Записываем новую позицию списка
            lastRequestedPosition = currentPosition

            // Собираем id-шники прогруженных сообщений
            (items?.get(currentPosition) as? UserNotification)?.let {
                // Rows that are not UserNotification still advance lastRequestedPosition but add
                // no id.
                loadedIds.add(it.id)
            }

            // Раз в n-действий отдаем список помеченных уведомлений как увиденных
            if (lastRequestedPosition % 4 == 0) {
                // Flushes at positions 4, 8, 12 and so on: scrolling down from the top hands over
                // the ids gathered for positions 1 to 4 when position 4 binds. The listener gets
                // the same list object that is cleared on the next line, so it must copy any ids
                // it needs to keep.
                onScrollViewListener.invoke(loadedIds)
                loadedIds.clear()
            }
        }
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // The snapshot must be taken before clear(), since items is cleared and refilled in place;
        // otherwise the diff would compare the new list with itself.
        val oldItems = items?.toMutableList().orEmpty()

        items?.clear()
        items?.addAll(list)

        val diffCallback = DiffCallback(items.orEmpty(), oldItems)
        // false disables move detection, so reordered rows are dispatched as removals plus
        // insertions.
        val diffUtilResult = DiffUtil.calculateDiff(diffCallback, false)

        diffUtilResult.dispatchUpdatesTo(this)
    }

    //region set cache typing design

    fun setErrorState(hasError: Boolean, throwable: Throwable?) {
        // Each branch runs only when the state actually changes, so repeated calls with the same
        // flag add or remove nothing.
        val hasProgress = hasProgressItem()
        // Показываем заглушку
        if (hasError && !hasProgress) {
            // The placeholder goes right before the first label, or at the end when the list
            // holds no label.
            val index = items
                .orEmpty()
                .indexOfFirst { it is UserNotificationLabel }
                .takeIf { it >= 0 } ?: items.orEmpty().size

            // For example, [label, notification, label] gets the placeholder at index 0, and
            // [notification, notification] gets it at index 2.
            items?.add(index, CacheModel(throwable))
            notifyItemInserted(index)
        }
        // Убираем заглушку
        else if (!hasError && hasProgress) {
            // The hasProgress check guarantees a CacheModel exists, so this index is never -1
            // here.
            val indexOfProgressItem = indexOfProgressItem()

            items?.removeAt(indexOfProgressItem)
            notifyItemRemoved(indexOfProgressItem)
        }
    }

    //endregion
}
