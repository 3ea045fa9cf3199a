/*
 * Holds two extensions that lead the user to the system notification settings for this app. One
 * opens the settings screen directly. The other first shows a dialog and logs show, cancel and
 * allow actions under the given screen name. Its allow button runs the caller's listener before it
 * opens settings, so the listener runs while the app is still in the foreground.
 */
package app.notifications2

import app.analytics2.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import app.base.Analytics
import app.more.ui.CounterBinding
import etalon.sports.ru.more.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Puts the package and uid under plain string keys as well as under EXTRA_APP_PACKAGE, so each key
 * a settings screen reads is present.
 */
fun Context.openAppNotificationSettings() = startActivity(Intent().apply {
    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    putExtra("app_package", packageName)
    putExtra("app_uid", applicationInfo.uid)
    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
})

fun Analytics.showAccessSystemNotification(
    context: Context,
    @StringRes message: Int,
    analyticsScreenName: String,
    onGrantedListener: () -> Unit,
) {
    MaterialDialog(context).apply {
        // custom content view without vertical padding
        customView(R.layout.dialog_access_system_notification, null, false, true)
        cornerRadius(6f)
        // reports the "show" event
        onShow {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "show"))
        }
        // reports the "cancel" event
        onCancel {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "cancel"))
        }
        // Must come after customView, because getCustomView reads the view that call set.
        val binding = CounterBinding.bind(getCustomView())
        binding.thirdText.text = context.getString(message)
        // Allow: tracks first, then runs onGrantedListener, then opens settings, then dismisses.
        binding.secondText.setOnClickListener {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "allow"))
            onGrantedListener()
            context.openAppNotificationSettings()
            dismiss()
        }
        // Dismissing through this button does not fire onCancel, so the "cancel" event is logged
        // only once.
        binding.firstText.setOnClickListener {
            trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair(analyticsScreenName, "cancel"))
            dismiss()
        }
    }.show()
}
