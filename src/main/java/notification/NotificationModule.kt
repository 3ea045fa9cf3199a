/*
 * Registers LocalNotificationManager with Koin as a WorkManager worker, built from the app
 * Context, one more injected dependency and the worker's parameters.
 */
package notification

import android.content.Context
import androidx.work.WorkerParameters
import etalon.sports.ru.worker.local.worker.LocalNotificationManager
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val notificationModule = module {
    worker {
        LocalNotificationManager(
            get<Context>(),
            get(),
            get<WorkerParameters>()
        )
    }
}
