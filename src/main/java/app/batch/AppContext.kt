package app.batch

import android.content.Context
import etalon.sports.ru.base.R

/**
 * The application's context for code that runs outside Koin, and its switch for sending reports.
 */
object AppContext {
    private lateinit var applicationContext: Context

    @JvmStatic
    fun initialize(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context = applicationContext

    /**
     * Reports are sent unless the main preferences turn "send_reports" off.
     */
    @JvmStatic
    fun isEnabled(): Boolean = preferences().getBoolean("send_reports", true)

    /**
     * The backend's address, as the network clients read it from the "gateway" preference.
     */
    @JvmStatic
    fun gateway(): String =
        preferences().getString("gateway", null) ?: applicationContext.getString(R.string.gateway_url)

    private fun preferences() = applicationContext.getSharedPreferences(
        applicationContext.getString(R.string.shared_preferences_name),
        Context.MODE_PRIVATE
    )
}
