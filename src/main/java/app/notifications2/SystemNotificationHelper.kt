package app.notifications2

import app.analytics2.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import app.base.Analytics
import app.more.ui.CounterBinding
import etalon.sports.ru.more.R
import i.c_2
import k.b
import k.e
import m.b
import m.c

/**
 * Needs an Activity context, because the intent sets no FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.openAppNotificationSettings() = startActivity(Intent().apply {
    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    // Older platform releases read these two extras, and newer ones read EXTRA_APP_PACKAGE, so all
    // are sent.
    putExtra("app_package", packageName)
    putExtra("app_uid", applicationInfo.uid)
    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
})

/**
 * Every event is tagged with analyticsScreenName plus an action string.
 */
fun Analytics.showAccessSystemNotification(
    context: Context,
    @StringRes message: Int,
    analyticsScreenName: String,
    onGrantedListener: () -> Unit,
) {
    c_2(context).apply {
        // custom content view without vertical padding
        b(R.layout.dialog_access_system_notification, null, false, true)
        b(6f)
        // reports the "show" event
        e {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "show"))
        }
        // reports the "cancel" event
        b {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "cancel"))
        }
        val binding = CounterBinding.bind(c())
        binding.textThree.text = context.getString(message)
        // onGrantedListener runs before settings opens, so notifications may still be off.
        binding.textTwo.setOnClickListener {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "allow"))
            onGrantedListener()
            context.openAppNotificationSettings()
            dismiss()
        }
        binding.textOne.setOnClickListener {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "cancel"))
            dismiss()
        }
    }.show()
}
