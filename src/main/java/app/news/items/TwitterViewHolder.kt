/*
 * Displays a tweet's HTML in a WebView that stays hidden until the page finishes loading. init
 * configures the WebView once per holder, loadTweet loads the model's HTML, and the client built
 * by createWebViewClient reveals the page 300 ms after onPageFinished and sends tapped links to
 * outside apps. The pageLoaded flag is written by the client and read by loadTweet.
 */
package app.news.items

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebProgressBinding
import app.model.TwitterModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.logException
import java.util.concurrent.atomic.AtomicBoolean

class TwitterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(WebProgressBinding::bind)

    // Set once a page has finished loading; later binds skip reloading
    private val pageLoaded = AtomicBoolean(false)

    /**
     * The client holds this holder's WebView and progress bar and writes the holder's pageLoaded
     * flag.
     */
    private fun createWebViewClient(webView: WebView, loader: ProgressBar) = object : WebViewClient() {

        private fun showPage(loader: ProgressBar, webView: WebView) {
            loader.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            pageLoaded.set(true)
            // The reveal is posted POST_DELAY (300 ms) later on the view; if view is null nothing
            // is posted and the page stays hidden.
            view?.postDelayed({ showPage(loader, webView) }, POST_DELAY)
        }

        // Links open in the Twitter app, falling back to any app that can view them
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning false for a missing URL lets the WebView load it itself.
            if (request?.url == null) return false

            try {
                val twitterIntent = Intent(Intent.ACTION_VIEW, request.url)
                // With the package pinned, startActivity throws ActivityNotFoundException when
                // that app is missing, which triggers the fallback below.
                twitterIntent.setPackage(PACKAGE_NAME)
                webView.context?.startActivity(twitterIntent)

            } catch (e: ActivityNotFoundException) {
                logException(e)
                // The fallback intent names no package, so the system picks any handler; a failure
                // here is only logged.
                try {
                    webView.context?.startActivity(
                        Intent(Intent.ACTION_VIEW, request.url))
                } catch (ex: java.lang.Exception) { logException(ex) }
            }

            // Returning true keeps the WebView on the tweet whether or not an app was started.
            return true
        }
    }

    init {
        binding.webView.apply {
            // Stays hidden until showPage makes it visible and hides the progress bar.
            visibility = View.GONE

            webChromeClient = WebChromeClient()
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isScrollContainer = false

            webViewClient = createWebViewClient(binding.webView, binding.progressBar)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
            }
        }
    }

    fun loadTweet(model: TwitterModel) {
        // Loads only while pageLoaded is false; nothing in this class ever sets it back to false.
        if (!pageLoaded.get()) {
            try {
                binding.webView
                    .loadDataWithBaseURL(BASE_URL, model.html, MIME_TYPE, ENC, null)
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }

    /**
     * BASE_URL gives the loaded HTML its origin, and PACKAGE_NAME is the app that link intents try
     * first.
     */
    companion object {
        private const val BASE_URL = "https://twitter.com"
        private const val MIME_TYPE = "text/html"
        private const val ENC = "utf-8"
        private const val POST_DELAY = 300L
        private const val PACKAGE_NAME = "com.twitter.android"
    }
}
