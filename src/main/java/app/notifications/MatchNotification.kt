/*
 * Gives BaseNotificationBuilder the fixed settings for match pushes, which open MatchActivity.
 * Flags, icons and auto-cancel are computed once per instance, and the back stack is a new
 * MainActivity-only list on each call, regardless of the message bundle.
 */
package app.notifications

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import etalon.sports.ru.base.R
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.match.presentation.screen.MatchActivity
import app.config2.ConfigSource
import notifications.BaseNotificationBuilder

class MatchNotification(
    context: Context,
    remoteConfigRepository: ConfigSource
) : BaseNotificationBuilder(context, remoteConfigRepository) {

    /**
     * getTargetIntent returns this same object every time, so extras added by a caller persist on
     * it.
     */
    private val intent: Intent = Intent(context, MatchActivity::class.java)
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TOP
    /**
     * FLAG_IMMUTABLE is included only from API 23 (M), where it was introduced.
     */
    private val pendingFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE else FLAG_UPDATE_CURRENT
    private val smallIconRes: Int = R.drawable.ic_notification_small
    @DrawableRes
    private val largeIconRes: Int = R.drawable.ic_notification_large
    private val autoCancel: Boolean = true

    /**
     * The bundle is not read, and the back stack always consists of one MainActivity intent.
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
