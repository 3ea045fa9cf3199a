/*
 * Turns a share-chooser result broadcast into an analytics event labelled with the chosen app's
 * name. Every extra is tried as a ComponentName. An extra that fails the cast, the package lookup
 * or the label cast is logged and skipped, and the loop goes on with the next key.
 */
package news

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.GET_META_DATA
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import etalon.sports.ru.extension.logError

// Reports which application the user picked in the share chooser
class ShareReceiver(private val analytics: Analytics) : BroadcastReceiver() {
    /**
     * A null context or intent does nothing. The share_type extra is itself a String, so its own
     * turn in the loop fails the ComponentName cast and is only logged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val keySets = intent.extras?.keySet() ?: emptySet()
            val packageManager = context.packageManager
            keySets.forEach {
                try {
                    val applicationName = (intent.extras?.get(it) as ComponentName).packageName

                    val applicationInfo = packageManager.getApplicationInfo(applicationName, GET_META_DATA)
                    val applicationTitle = packageManager.getApplicationLabel(applicationInfo)

                    // The label is a CharSequence; one that is not a String throws here and that
                    // event is skipped.
                    val eventLabel = applicationTitle as String
                    // Only share_type_news and share_type_app send events; any other or missing
                    // value sends nothing, and a null lastScreen is replaced by an empty map.
                    when (intent.getStringExtra("share_type")) {
                        "share_type_news" -> {
                            val event = AnalyticsEvent.SHARE_NEWS_SOCIAL.buildEventWith(eventLabel)
                            analytics.sendEvent(event, analytics.lastScreen ?: mapOf())
                        }
                        "share_type_app" -> {
                            val event = AnalyticsEvent.SHARE_INVITE_FRIEND.buildEventWith(eventLabel)
                            analytics.sendEvent(event, analytics.lastScreen ?: mapOf())
                        }
                    }
                } catch (ex: Exception) {
                    ex.logError()
                }
            }
        }
    }
}
