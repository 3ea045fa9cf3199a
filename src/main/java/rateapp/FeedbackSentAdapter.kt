/*
 * Shows a RateAppModel in the FEEDBACK_SENT state in a delegate-based RecyclerView list.
 * isForViewType claims those items, onCreateViewHolder builds a SuccessViewHolder wired to the
 * close callback, and binding passes the holder no item data.
 */
package rateapp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.config.RateAppState
import app.rateapp.SuccessViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.experimental.R
import etalon.sports.ru.extension.inflate

class FeedbackSentAdapter(
    private val onCloseListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Any other type, or a RateAppModel in another state, gives false, so another delegate can
     * claim the position.
     */
    private fun Any.isFeedbackSentItem() : Boolean {
        return this is RateAppModel && this.state == RateAppState.FEEDBACK_SENT
    }

    // Creates the view holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The delegate hands onCloseListener to each holder it creates and never calls it itself.
        return SuccessViewHolder(parent.inflate(R.layout.rate_app_success, false), onCloseListener)
    }

    // Whether this delegate handles the item at the position
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].isFeedbackSentItem()
    }

    // Binds the item to the holder
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as SuccessViewHolder).bind()
    }
}
