/*
 * Shows a DugoutModel by loading its URL into a WebView that is configured once per holder and
 * reused across binds.
 */
package app.news.items

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebViewBinding
import app.model.DugoutModel
import by.kirich1409.viewbindingdelegate.viewBinding

@SuppressLint("SetJavaScriptEnabled")
class DugoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(WebViewBinding::bind)

    /**
     * Setup runs in init rather than bindModel, so a recycled holder keeps these settings. A plain
     * WebViewClient keeps link navigation inside this WebView.
     */
    init {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
    }

    fun bindModel(model: DugoutModel) {
        // A null url is passed as an empty string rather than skipping the load.
        binding.webView.loadUrl(model.url.orEmpty())
    }
}
