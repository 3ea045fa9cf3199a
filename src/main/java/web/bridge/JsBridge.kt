/*
 * Exposes three @JavascriptInterface methods to page JavaScript. Each one forwards directly to
 * BlogsPrivacyPresenter, passing along any status string unchanged.
 */
package web.bridge

import android.webkit.JavascriptInterface
import privacy.BlogsPrivacyPresenter

class JsBridge(
    private val presenter: BlogsPrivacyPresenter,
) {
    @JavascriptInterface
    fun exitFromPost() {
        presenter.reloadPrivacy()
    }

    @JavascriptInterface
    fun postPublishStatus(status: String) {
        presenter.openPublishedPost(status)
    }

    @JavascriptInterface
    fun webPageStatus(status: String) {
        presenter.showWysiwyg(status)
    }
}
