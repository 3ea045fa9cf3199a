package app.notifications

import notifications.PushMessageHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The push handler that PushMessagingService injects; one instance keeps its builders.
 */
val notificationsModule = module {
    single<PushMessageHandler> { NotificationRegistry(androidContext(), get(), get()) }
}
