package browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens links of the screen's content in the browser, asking it to colour its toolbar like the app.
 */
class LinkOpener(private val context: Context) {

    private var toolbarColor: Int? = null

    fun setToolbarColor(color: Int) {
        toolbarColor = color
    }

    /**
     * Links open through ACTION_VIEW, so there is no browser service to bind while the screen is
     * started.
     */
    fun bind() {}

    fun unbind() {}

    /**
     * A null or blank url is ignored.
     */
    fun open(url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        toolbarColor?.let { intent.putExtra(EXTRA_TOOLBAR_COLOR, it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private companion object {
        const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
    }
}
