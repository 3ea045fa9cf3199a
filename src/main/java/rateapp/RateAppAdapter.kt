package rateapp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.config.RateAppState
import app.rateapp.RateAppViewHolder
import d7.d_2
import etalon.sports.ru.experimental.R
import etalon.sports.ru.extension.inflate

/**
 * Handles only RateAppModel items in the POSITIVE state. The show callback fires once per attach,
 * not on every bind.
 */
class RateAppAdapter(
    private val onRateApp: () -> Unit,
    private val onFeedback: () -> Unit,
    private val onCloseListener: () -> Unit,
    private val onShowListener: () -> Unit
) : d_2<List<Any>>() {

    private fun Any.isPositiveRateApp() = this is RateAppModel && this.state == RateAppState.POSITIVE

    /**
     * True once the show has been reported, until the next detach.
     */
    private var listenerShown = false

    // Creates the view holder
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return RateAppViewHolder(parent.inflate(R.layout.rate_app, false), onRateApp, onFeedback, onCloseListener)
    }

    // Holder attached to window: reports the first show
    override fun e(holder: RecyclerView.ViewHolder) {
        super.e(holder)
        if (holder is RateAppViewHolder) {
            // Repeated attaches without a detach in between report nothing.
            if (!listenerShown) {
                listenerShown = true
                onShowListener()
            }
        }
    }

    // Holder detached from window
    override fun f(holder: RecyclerView.ViewHolder) {
        // Any detached holder clears the flag, not only a RateAppViewHolder, so the next attach
        // reports a show again.
        listenerShown = false
        super.f(holder)
    }

    // Whether this delegate handles the item at the position
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position].isPositiveRateApp()
    }

    // Binds the item to the holder
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as RateAppViewHolder).bind(items[position] as RateAppModel)
    }
}
