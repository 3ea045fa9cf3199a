package etalon.sports.ru.worker.local.worker

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notification3.NotificationLocalModel
import com.google.gson.Gson
import notification.createNotification

/**
 * Shows one local notification when WorkManager runs it: the work's input data holds the
 * notification as JSON (a [NotificationLocalModel]) under [KEY_NOTIFICATION].
 */
class LocalNotificationManager(
    context: Context,
    private val gson: Gson,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val json = inputData.getString(KEY_NOTIFICATION) ?: return Result.failure()
        val model = gson.fromJson(json, NotificationLocalModel::class.java) ?: return Result.failure()
        NotificationManagerCompat.from(applicationContext)
            .notify(model.objectId.hashCode(), createNotification(applicationContext, model))
        return Result.success()
    }

    companion object {
        const val KEY_NOTIFICATION = "notification"
    }
}
