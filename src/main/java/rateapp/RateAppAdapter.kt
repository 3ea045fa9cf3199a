/*
 * Shows a RateAppModel in the POSITIVE state with a RateAppViewHolder and reports when it appears
 * on screen. The listenerShown flag is shared by the attach and detach callbacks. The first attach
 * of a RateAppViewHolder sets it and calls onShowListener, and a detach clears it, so a later
 * reattach reports again.
 */
package rateapp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.config.RateAppState
import app.rateapp.RateAppViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.experimental.R
import etalon.sports.ru.extension.inflate

class RateAppAdapter(
    private val onRateApp: () -> Unit,
    private val onFeedback: () -> Unit,
    private val onCloseListener: () -> Unit,
    private val onShowListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    private fun Any.isPositiveRateApp() = this is RateAppModel && this.state == RateAppState.POSITIVE

    /**
     * There is one flag per delegate instance, not one per holder.
     */
    private var listenerShown = false

    // Creates the view holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RateAppViewHolder(parent.inflate(R.layout.rate_app, false), onRateApp, onFeedback, onCloseListener)
    }

    // Holder attached to window: reports the first show
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is RateAppViewHolder) {
            // Further attaches with no detach between them do not call onShowListener again.
            if (!listenerShown) {
                listenerShown = true
                onShowListener()
            }
        }
    }

    // Holder detached from window
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The flag is cleared without checking the holder type, unlike the attach path.
        listenerShown = false
        super.onViewDetachedFromWindow(holder)
    }

    // Whether this delegate handles the item at the position
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].isPositiveRateApp()
    }

    // Binds the item to the holder
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as RateAppViewHolder).bind(items[position] as RateAppModel)
    }
}
