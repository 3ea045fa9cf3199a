package etalon.sports.ru.extension

import android.content.Context

/**
 * The package that installed the app (for example com.android.vending), or "unknown" when it was
 * not installed from a store.
 */
@Suppress("DEPRECATION")
fun getAppStore(context: Context): String =
    context.packageManager.getInstallerPackageName(context.packageName) ?: "unknown"

/**
 * A switch as analytics sends it: "on" or "off".
 */
fun Boolean.toAnalyticsValue(): String = if (this) "on" else "off"
