/*
 * Collects device details once, at construction: the screen size as width x height (1080 and 2340
 * give "1080x2340"), the Android release and the app_id string resource.
 */
package app.notification2

import android.content.Context
import android.os.Build
import app.device.ScreenMetrics
import etalon.sports.ru.base.R

class AppInfo(applicationContext: Context) {
    private val context = applicationContext

    val screenSize = "${ScreenMetrics.screenWidth}x${ScreenMetrics.screenHeight}"
    val osVersion = Build.VERSION.RELEASE
    val appId = applicationContext.getString(R.string.app_id)
}
