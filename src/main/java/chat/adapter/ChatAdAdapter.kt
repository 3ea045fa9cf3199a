/*
 * Shows chat rooms mixed with header and adaptive banner ads, with a placeholder for any other
 * item. Lists are swapped in whole through a DiffUtil pass. Binding also records how far the user
 * has scrolled and reports the ids of newly reached chat rooms to onScrollViewListener in batches.
 */
package chat.adapter

import ads.AdUnitIds
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ads.feed.AdaptiveBannerAdapter
import ads.feed.HeaderBannerAdapter
import list.base.BaseListAdapter
import com.google.android.gms.ads.AdSize
import chat.adapters.ChatRoomDelegate
import chat.adapters.ChatRoomLabelDelegate
import app.device.DiffCallback
import java.util.ArrayList
import chat.model.ChatRoomModel
import placeholder.PlaceholderAdapter

class ChatAdAdapter(
    openChatListener: (url: String, backgroundUrl: String) -> Unit,
    private val onScrollViewListener: (ads: ArrayList<String>) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    /**
     * Highest adapter position bound so far. It only grows, so rows seen again when scrolling back
     * are neither collected nor counted.
     */
    private var maxPosition = 0
    /**
     * The same list instance is passed to onScrollViewListener and then cleared right after, so a
     * listener that keeps the ids must copy them.
     */
    private val collectedIds: ArrayList<String> = arrayListOf()

    private val adUnitId = AdUnitIds.Companion.chatBannerAdUnitId()
    private val adSizes = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)

    init {
        items = mutableListOf()

        delegates.
        addDelegate(ChatRoomDelegate(openChatListener)).
        addDelegate(ChatRoomLabelDelegate()).
        addDelegate(HeaderBannerAdapter({ "fanchat" }, adUnitId, *adSizes)).
        addDelegate(AdaptiveBannerAdapter({ "fanchat" }, adUnitId)).
        setFallbackDelegate(PlaceholderAdapter())
    }

    fun clearCollectedIds() {
        collectedIds.clear()
    }

    fun getCollectedIds() = collectedIds

    fun replaceAdItems(messages: List<Any>) {
        // Snapshot taken before clearing, because items is changed in place and the diff needs the
        // previous contents.
        val oldList = items?.toList()

        items?.clear()
        items?.addAll(messages)

        DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList.orEmpty()), false)
            .dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // A holder with no valid position reports -1, which never beats maxPosition, so such binds
        // are ignored.
        val currentPosition = holder.adapterPosition
        if (maxPosition < currentPosition) {
            maxPosition = currentPosition
            (items.orEmpty()[currentPosition] as? ChatRoomModel)?.let {
                collectedIds.add(it.id)
            }
            // Example: maxPosition goes from 3 to 4. The id of the room at 4 is added, 4 % 4 is 0,
            // and the batch is reported and emptied. Reaching 5, 6 or 7 only collects ids.
            if (maxPosition % 4 == 0 /*divides by 4 */) {
                onScrollViewListener(collectedIds)
                collectedIds.clear()
            }
        }
    }

    companion object
}
