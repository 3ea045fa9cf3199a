/*
 * Renders native ad items in the comment list as one delegate of an adapter-delegates list. Rows
 * whose item is a CustomAdNativeModel get an AdCardViewHolder, inflated from the ad layout and
 * given clickListener, and are bound to that model; attaching a row to the window counts as the ad
 * being viewed.
 */
package comment

import ads2.CustomAdNativeModel
import ads.AdEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

class AdAdapter(
    private val clickListener: (CustomAdNativeModel) -> Unit,
    private val viewListener: (CustomAdNativeModel) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = 
        AdCardViewHolder(parent.inflate(R.layout.item_comment_list_ad), clickListener)

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is CustomAdNativeModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as AdCardViewHolder
        viewHolder.bind(items[position] as CustomAdNativeModel)
    }

    /**
     * RecyclerView calls this each time the holder's view is attached, so an ad scrolled out and
     * back in reports viewListener and AdEvent.VIEW again for the same model.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Notify that the ad view has been shown
        if (holder is AdCardViewHolder) {
            viewListener(holder.model)
            holder.model.eventListener(AdEvent.VIEW)
        }
    }

}
