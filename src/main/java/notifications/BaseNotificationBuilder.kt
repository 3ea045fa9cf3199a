/*
 * Builds a system notification that, when tapped, opens a screen chosen by the subclass on top of
 * a synthetic back stack. Subclasses supply the icons, the auto-cancel setting, the target intent
 * and its flags, and the back-stack intents. createNotification assembles these into a
 * TaskStackBuilder and, depending on remote config, may route the target through NewAppActivity.
 * It then registers the notification channel and returns the built Notification without posting
 * it.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import app.config2.ConfigSource

import errorhandling.createIntent

import etalon.sports.ru.base.R as RB
import etalon.sports.ru.experimental.newapp.NewAppActivity
import etalon.sports.ru.extension.toBitmap
import etalon.sports.ru.notification.R

abstract class BaseNotificationBuilder(
        val context: Context,
        private val remoteConfigRepository: ConfigSource
) {

    abstract fun isAutoCancel(): Boolean

    abstract fun getLargeIconRes(): Int

    abstract fun getSmallIconRes(): Int

    abstract fun getTargetIntent(): Intent

    abstract fun getPendingIntentFlags(): Int

    /**
     * Null means the target intent keeps its own flags.
     */
    abstract fun getIntentFlags(): Int?

    abstract fun getBackStackIntents(bundle: Bundle): List<Intent>?

    fun createNotification(id: String, message: String?, bundle: Bundle): Notification {
        val taskStackBuilder = TaskStackBuilder.create(context)

        val targetIntent = getTargetIntent()
        getIntentFlags()?.let { targetIntent.addFlags(it) }
        // The same bundle later drives getBackStackIntents, so the target and the stack see
        // identical extras.
        targetIntent.putExtras(bundle)

        val backStackIntents = getBackStackIntents(bundle)
        // Back-stack intents are added before the target so the target ends up as the top
        // activity; each one also brings in its declared parent chain.
        backStackIntents?.forEach { taskStackBuilder.addNextIntentWithParentStack(it) }

        val nextIntent = when {
            // When the bundle is configured, the target travels as the arg_next_intent extra of a
            // NewAppActivity intent instead of being launched directly.
            remoteConfigRepository.isBundleConfigured() -> createIntent(
                context,
                NewAppActivity::class.java,
                "arg_next_intent" to targetIntent)
            else -> targetIntent
        }
        taskStackBuilder.addNextIntent(nextIntent)
        // The request code is the id's hash, so different ids usually get separate PendingIntents
        // instead of sharing one.
        val mainPendingIntent = taskStackBuilder
                .getPendingIntent(id.hashCode(), getPendingIntentFlags())

        val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val bigTextStyle = NotificationCompat.BigTextStyle()
                .setBigContentTitle(context.getString(RB.string.app_name))
                .bigText(message)

        val channelId = defaultChannelId

        // Notification channels exist only from API 26; the channel is registered on every call,
        // before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId,
                    context.getString(R.string.notifications_channel_name),
                    NotificationManager.IMPORTANCE_HIGH)
            mChannel.description = context.getString(R.string.notifications_channel_description)
            mChannel.enableVibration(true)
            mChannel.enableLights(true)
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
        }

        return NotificationCompat.Builder(context, channelId)
                .setLargeIcon(getLargeIconRes().toBitmap(context, 256))
                .setSmallIcon(getSmallIconRes())
                .setContentTitle(context.getString(RB.string.app_name))
                .setContentText(message)
                .setAutoCancel(isAutoCancel())
                .setStyle(bigTextStyle)
                .setSound(defaultSoundUri)
                .setContentIntent(mainPendingIntent)
                .setColor(ContextCompat.getColor(context, RB.color.colorPrimary))
                .build()
    }

    companion object {
        private val defaultChannelId = "TD"
    }
}
