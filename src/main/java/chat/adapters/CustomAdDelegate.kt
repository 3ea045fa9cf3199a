/*
 * Shows native ad models in the chat list and reports when an ad row appears on screen. The click
 * callback goes into each holder when it is created. The show callback and the model's own VIEW
 * event fire from onViewAttachedToWindow, so they run on each attach, not on each bind.
 */
package chat.adapters

import ads2.CustomAdNativeModel as NativeAdModel
import ads.AdEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatCustomAdViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate

class CustomAdDelegate(
    private val chatCustomAdClick: (String) -> Unit,
    private val chatCustomAdShow: () -> Unit
) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is NativeAdModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.item_chat_custom_ad)
        return ChatCustomAdViewHolder(itemView, chatCustomAdClick)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ChatCustomAdViewHolder
        val item = items[position] as NativeAdModel
        holder.bind(item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // holder.model is read below, so it must already be bound; RecyclerView binds a holder
        // before attaching it.
        if (holder is ChatCustomAdViewHolder) {
            chatCustomAdShow()
            // Sends AdEvent.VIEW to the listener stored on the bound model, after the screen-wide
            // show callback.
            holder.model.eventListener.invoke(AdEvent.VIEW)
        }
    }
}
