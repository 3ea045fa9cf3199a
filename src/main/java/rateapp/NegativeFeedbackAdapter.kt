/*
 * Shows a RateAppModel in the NEGATIVE state as a feedback view. This delegate claims those items,
 * builds a RateAppFeedbackViewHolder that receives both callbacks, and binds it with the model at
 * that position.
 */
package rateapp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.config.RateAppState
import app.rateapp.RateAppFeedbackViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.experimental.R
import etalon.sports.ru.extension.inflate

class NegativeFeedbackAdapter(
    private val onSendFeedback: (String) -> Unit,
    private val onCloseListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Only a RateAppModel whose state is NEGATIVE matches. The unchecked cast in onBindViewHolder
     * relies on this check having passed for the same position.
     */
    private fun Any.isNegativeRateApp() : Boolean {
        return this is RateAppModel && this.state == RateAppState.NEGATIVE
    }

    // Creates the view holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Both callbacks go to the holder as they are; this delegate never invokes them.
        return RateAppFeedbackViewHolder(parent.inflate(R.layout.rate_app_feedback, false), onSendFeedback, onCloseListener)
    }

    // Whether this delegate handles the item at the position
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].isNegativeRateApp()
    }

    // Binds the item to the holder
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as RateAppFeedbackViewHolder).bind(items[position] as RateAppModel)
    }
}
