/*
 * Shows each HeadToHeadTotalStatModel with a HeadToHeadTotalStatViewHolder. The first time any
 * such holder is attached to the window, the delegate calls onShowListener.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.HeadToHeadTotalStatViewHolder
import app.match.summary3.HeadToHeadTotalStatModel

class HeadToHeadTotalStatAdapter(private val onShowListener: () -> Unit) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeadToHeadTotalStatViewHolder (parent.inflate(R.layout.item_head_to_head_total_stat))

    /**
     * Limits onShowListener to one call per adapter instance; it is never cleared, so detaching
     * and reattaching the row, or rebinding it, does not fire the listener again.
     */
    private var shown = false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // No model field is checked here: any holder of this type counts as shown, unlike the
        // isLast check in the head-to-head list delegate.
        if (holder is HeadToHeadTotalStatViewHolder && !shown) {
            shown = true
            onShowListener()
        }
    }

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is HeadToHeadTotalStatModel

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val typedHolder = holder as HeadToHeadTotalStatViewHolder
        typedHolder.bind(items[position] as HeadToHeadTotalStatModel)
    }
}
