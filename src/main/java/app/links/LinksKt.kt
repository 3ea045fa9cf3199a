package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the link in the app that handles it (the browser, the store).
 */
fun Context.openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
