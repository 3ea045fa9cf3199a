/*
 * Shows an Instagram embed by loading the item's HTML into a WebView with the Instagram embed
 * script placed in front of it; bind reapplies the WebView settings and client on every call.
 */
package app.news.items

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebOnlyBinding
import app.model.InstagramModel
import by.kirich1409.viewbindingdelegate.viewBinding

class InstagramViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(WebOnlyBinding::bind)

    // Keeps the embed from navigating anywhere
    private class NoNavWebViewClient : WebViewClient() {
        // Returning true cancels each request inside the WebView without opening anything else, so
        // link taps in the embed are dropped.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(model: InstagramModel) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.webViewClient = NoNavWebViewClient()

        // The script tag is concatenated directly before model.html, so it appears first in the
        // loaded document.
        val header =
            "<script type=\"text/javascript\" src=\"https://platform.instagram.com/en_US/embeds.js\"></script> "

        // The instagram.com base URL gives the page that origin and resolves relative URLs in the
        // HTML against it; the null last argument sets no history URL.
        binding.webView.loadDataWithBaseURL(
            "https://www.instagram.com",
            header + model.html,
            "text/html",
            "UTF-8",
            null
        )
    }
}
