/*
 * Builds the local news notification for a NotificationLocalModel. createNotification delegates to
 * buildNotification. On Android O and later, buildNotification first registers a high-importance
 * channel, then assembles a NotificationCompat with a title, big text, the default sound and
 * icons. Tapping the notification or its single action opens NewsActivity with the item's objectId
 * as the id extra.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification3.NotificationLocalModel
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.getBitmap
import etalon.sports.ru.news.post.NewsActivity

fun createNotification(context: Context, it: NotificationLocalModel): Notification {
    return buildNotification(context, it)
}

private fun buildNotification(context: Context, it: NotificationLocalModel): Notification {
    val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val bigStyle = NotificationCompat.BigTextStyle().setBigContentTitle(it.title).bigText(it.text)

    // Channels exist only from API 26, and registering an existing id again is allowed on each
    // call. Older versions ignore the channel id passed to the builder below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = context.getString((etalon.sports.ru.worker.R.string.c))
        val description = context.getString(etalon.sports.ru.worker.R.string.b)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel("locale_tribuna_channel", name, importance)
        mChannel.description = description
        mChannel.enableVibration(true)
        mChannel.enableLights(true)
        val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager.createNotificationChannel(mChannel)
    }

    // This channel id must match the one registered above, or the notification is not shown on O
    // and later.
    val builder = NotificationCompat.Builder(context, "locale_tribuna_channel")
        .setLargeIcon(getBitmap(context = context, size = 256))

        .setSmallIcon(R.drawable.z)
        .setContentTitle(it.title.run { if (isEmpty()) context.getString(R.string.c) else this })
        .setContentText(it.text)
        .setStyle(bigStyle)
        .setSound(alarmSound)
        .setAutoCancel(true)
        .setContentIntent(createPendingIntent(context, it))
        .addAction(0, context.getString(etalon.sports.ru.worker.R.string.a), createPendingIntent(context, it))
        .setColor(ContextCompat.getColor(context, R.color.i))

    return builder.build()
}

private fun createPendingIntent(context: Context, it: NotificationLocalModel): PendingIntent {
    // FLAG_IMMUTABLE is added only from API 23, where the constant exists.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    // The request code is derived from the news id, so each news item gets its own
    // PendingIntent and only a repeat for the same id replaces its id extra.
    return PendingIntent.getActivity(context, it.objectId.hashCode(), Intent(context, NewsActivity::class.java).apply {
        putExtra("id", it.objectId)
    }, flags)
}
