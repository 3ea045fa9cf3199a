/*
 * Extension functions that open the store page: openMarket starts a view intent on a URI built
 * from a resource, and rateApp passes a different formatted resource to openLink.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.links.openLink
import etalon.sports.ru.experimental.R

fun Context.openMarket(appId: String) {
	val uri = Uri.parse(getString(R.string.rate_app_link, appId))
	val intent = Intent(Intent.ACTION_VIEW, uri).apply {
		// No-history keeps the store screen off the back stack, and new-document with
		// multiple-task opens it in a separate task.
		addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
	}
	ContextCompat.startActivity(this, intent, null)
}

fun Context.rateApp(appId: String) {
	val appMarketLink = getString(R.string.rate_app_market_link, appId)
	openLink(appMarketLink)
}
