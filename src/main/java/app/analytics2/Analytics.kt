/*
 * Funnels analytics events, screen views and property updates through one shared flow into the
 * Firebase and Yandex trackers. Each call builds a triple of event, screen and params from
 * PushAnalytics.buildParams and emits it in the app scope. The one collector, started in init,
 * picks the tracker method by which parts are null. lastScreen drops repeated screens and gives
 * screenless events a screen.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import analytics2.AnalyticsSource
import app.analytics3.FirebaseAnalyticsTracker
import app.analytics4.YandexAnalyticsTracker
import app.coroutines.ScopeProvider
import app.prefs2.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class Analytics(
    private val properties: PushAnalytics,
    private val appScopeProvider: ScopeProvider,
    private val testAnalyticsInteractor: AnalyticsSource,
    private val mainPreferences: Preferences,
    app: Application,
    gson: Gson,
) : app.base.Analytics {

    var listener: Tracker2? = null

    var lastScreen: Map<String, Any?>? = null
        private set

    /**
     * Holds up to 50 pending triples for the collector; once full, emit suspends inside its
     * launched coroutine instead of dropping the item.
     */
    private val events = MutableSharedFlow<Triple<Map<String, Any?>?, Map<String, Any?>?,
            Map<String, Any?>>>(
        extraBufferCapacity = 50,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Trackers are created on the first item the collector handles, not when Analytics is built.
     */
    private val trackers by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<Tracker>().apply {
            add(FirebaseAnalyticsTracker(app, gson))
            add(YandexAnalyticsTracker(app, gson))
        }
    }

    init {
        startObserving()
    }

    private fun startObserving() {
        appScopeProvider.scope().launch {
            events.onStart {
                // The preference is read once, when collection starts, so changing it later has no
                // effect until a new collector runs.
                if (mainPreferences.getBoolean("analytics_logging_enable", false)) {
                    testAnalyticsInteractor.subscribe(events)
                }
            }.collect { (event, screen, params) ->
                if (event != null && screen != null) trackers.forEach {
                    it.trackEvent(event.toMap(), screen.toMap(), params.toMap())
                } else if (screen != null) trackers.forEach {
                    it.trackScreen(screen.toMap(), params.toMap())
                } else trackers.forEach {
                    it.trackProperties(params.toMap())
                }
            }
        }
    }

    fun sendEvent(event: Map<String, Any?>, screen: Map<String, Any?>) {
        // Params are built now, so they reflect the state at the call and not at delivery.
        val triple = Triple(event, screen, properties.buildParams().toMap())
        appScopeProvider.scope().launch {
            events.emit(triple)
        }
    }

    /**
     * An event from code that knows no screen goes with the screen reported last.
     */
    override fun trackEvent(event: Map<String, Any?>) = sendEvent(event, lastScreen.orEmpty())

    fun sendProperties() {
        appScopeProvider.scope().launch {
            val triple = Triple(null, null, properties.buildParams().toMap())
            events.emit(triple)
        }
    }

    fun trackScreen(screen: Map<String, Any?>, activity: Activity?) {
        // Maps compare by content, so reporting an equal screen twice in a row emits nothing the
        // second time and skips the listener.
        if (lastScreen == screen) return
        lastScreen = screen
        val triple = Triple(null, screen, properties.buildParams().toMap())
        appScopeProvider.scope().launch {
            events.emit(triple)
        }
        // The listener is called directly, without waiting for the flow.
        listener?.track(screen, activity)
    }
}
