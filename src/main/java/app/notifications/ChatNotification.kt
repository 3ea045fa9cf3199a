/*
 * Provides the fixed notification settings for pushes that open ChatActivity. The target intent,
 * flags, icons and auto-cancel are set once, while the back stack is rebuilt on each request and
 * never depends on the message.
 */
package app.notifications

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import etalon.sports.ru.base.R
import etalon.sports.ru.chat.presentation.screen.chat.ChatActivity
import etalon.sports.ru.main.MainActivity
import app.config2.ConfigSource
import notifications.BaseNotificationBuilder

class ChatNotification(
    context: Context,
    remoteConfigRepository: ConfigSource
) : BaseNotificationBuilder(context, remoteConfigRepository) {

    /**
     * This shared instance is what getTargetIntent hands out each time, so changes made to it
     * carry over between notifications.
     */
    private val intent: Intent = Intent(context, ChatActivity::class.java)
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TOP
    /**
     * FLAG_IMMUTABLE is added only on API 23 and later, where the constant is defined.
     */
    private val pendingFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE else FLAG_UPDATE_CURRENT
    private val smallIconRes: Int = R.drawable.ic_notification_small
    private val largeIconRes: Int = R.drawable.ic_notification_large
    private val autoCancel: Boolean = true

    /**
     * The bundle goes unused, and the result is always a single fresh MainActivity intent.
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
