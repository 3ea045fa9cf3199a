/*
 * Provides the fixed notification settings for news pushes that open NewsActivity. Apart from the
 * back stack, which is rebuilt per call and never uses the bundle, every value is created at
 * construction and returned unchanged by its getter.
 */
package app.notifications

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import etalon.sports.ru.base.R
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.news.post.NewsActivity
import app.config2.ConfigSource
import notifications.BaseNotificationBuilder

class NewsNotification(
    context: Context,
    remoteConfigRepository: ConfigSource
) : BaseNotificationBuilder(context, remoteConfigRepository) {

    /**
     * Every getTargetIntent call receives this single instance, so modifications to it are shared
     * across notifications.
     */
    private val intent: Intent = Intent(context, NewsActivity::class.java)
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TOP
    /**
     * The immutable flag is combined in only on API 23 and above, because earlier platforms lack
     * it.
     */
    private val pendingFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE else FLAG_UPDATE_CURRENT
    private val smallIconRes: Int = R.drawable.ic_notification_small
    private val largeIconRes: Int = R.drawable.ic_notification_large
    private val autoCancel: Boolean = true

    /**
     * Ignores the bundle and returns a new list containing only MainActivity.
     */
    override fun getBackStackIntents(bundle: Bundle): List<Intent> =
        listOf(Intent(context, MainActivity::class.java))

    override fun getTargetIntent(): Intent = intent

    override fun isAutoCancel(): Boolean = autoCancel

    override fun getIntentFlags(): Int? = flags

    override fun getSmallIconRes(): Int = smallIconRes

    override fun getPendingIntentFlags(): Int = pendingFlags

    override fun getLargeIconRes(): Int = largeIconRes
}
