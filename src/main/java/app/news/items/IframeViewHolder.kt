/*
 * Shows an IframeModel's url in a WebView that is configured once at creation, so each bind only
 * loads a page.
 */
package app.news.items

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsIframeBinding
import app.model.IframeModel

@SuppressLint("SetJavaScriptEnabled")
class IframeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemNewsIframeBinding::bind)

    init {
        with(viewBinding.webView) {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }

    }

    fun bind(model: IframeModel) {
        with(viewBinding.webView) {
            loadUrl(model.url ?: "")
        }
    }
}
