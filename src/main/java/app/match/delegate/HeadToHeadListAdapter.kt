/*
 * Shows each HeadToHeadListModel with a HeadToHeadViewHolder and reports, once, when the row whose
 * model is flagged as last is first attached to the window. RecyclerView binds a holder before
 * attaching it, so onViewAttachedToWindow can read the model that onBindViewHolder set.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.HeadToHeadViewHolder
import app.match.summary3.HeadToHeadListModel

class HeadToHeadListAdapter(private val onShowLastListener: () -> Unit) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeadToHeadViewHolder (parent.inflate(R.layout.item_head_to_head_list))

    /**
     * Set on the first attach of a row whose model is last, and never reset. As a result,
     * onShowLastListener runs at most once per adapter instance, even after new data arrives.
     */
    private var lastShown = false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The flag is checked first, so later attaches skip reading the model.
        if (holder is HeadToHeadViewHolder && !lastShown) {
            if (holder.model.isLast) {
                lastShown = true
                onShowLastListener()
            }
        }
    }

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is HeadToHeadListModel

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val typedHolder = holder as HeadToHeadViewHolder
        typedHolder.bind(items[position] as HeadToHeadListModel)
    }
}
