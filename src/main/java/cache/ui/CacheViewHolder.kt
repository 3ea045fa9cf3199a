/*
 * Shows one cache message row, choosing its text, icon and notify button from the model's error.
 * bind uses the server-error view for API errors and the network-error view otherwise. In the
 * server-error view, tapping the button swaps in a thanks message and forwards the error text to
 * onNotifyListener.
 */
package cache.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import errorhandling.isApiError
import etalon.sports.ru.base.R
import etalon.sports.ru.base.databinding.ItemCacheBinding
import etalon.sports.ru.extension.appendBreak
import etalon.sports.ru.extension.getString
import etalon.sports.ru.extension.highlight
import etalon.sports.ru.extension.setIcon

class CacheViewHolder(
    view: View,
    private val onNotifyListener: (String) -> (Unit)
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemCacheBinding::bind)

    private fun onShowThanks() {
        with(viewBinding) {

            val thanks = root.getString(R.string.cache_thanks_title)

            val text = SpannableStringBuilder()
                .append(thanks)
                .highlight(thanks)
                .appendBreak()
                .append(tvMessage.getString(R.string.cache_thanks_message))

            tvMessage.text = text
            tvMessage.setIcon(R.drawable.ic_cache_thanks)
            // The button is hidden once tapped, so the same row cannot notify twice.
            btnNotify.visibility = View.GONE
        }
    }

    fun bind(model: CacheModel) {

        val e = model.error

        // A null error and a non-API error both lead to the network message; a null error never
        // reaches isApiError.
        if (e != null && e.isApiError()) {
            showServerError(model.error)
        } else {
            showNetworkError()
        }
    }

    fun showNetworkError() {
        with(viewBinding) {
            tvMessage.text = tvMessage.getString(R.string.cache_network_error)
            tvMessage.setIcon(R.drawable.ic_cache_network_error)
            // Every path sets the button's visibility because a recycled holder may still show the
            // button from an earlier server-error bind.
            btnNotify.visibility = View.GONE
        }
    }

    fun showServerError(e: Throwable?) {
        with(viewBinding) {

            val title = root.getString(R.string.cache_server_error_title)

            val text = SpannableStringBuilder()
                .append(title)
                .highlight(title)
                .appendBreak()
                .append(tvMessage.getString(R.string.cache_server_error_message))

            tvMessage.text = text
            tvMessage.setIcon(R.drawable.ic_cache_server_error)
            btnNotify.visibility = View.VISIBLE
            // Thank the user and pass the error message on to the listener
            btnNotify.setOnClickListener {
                onShowThanks()
                // The listener runs only when both the error and its message are non-null;
                // otherwise only the thanks text appears.
                e?.let {
                    it.message?.let { message -> onNotifyListener(message) }
                }
            }
        }
    }
}
