package app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics2.Analytics
import app.base.ScreenCallbacks
import app.prefs2.Preferences
import com.google.android.gms.ads.admanager.AdManagerAdView
import etalon.sports.ru.api.error.ServerErrorException
import org.koin.android.ext.android.getKoin
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module as KoinModule

/**
 * The screens that BaseActivity places in its containers: the view is inflated from
 * [getLayoutId], the screen's Koin modules are loaded on attach, before its presenter is resolved,
 * and the screen callbacks go on to the hosting activity.
 */
abstract class BaseFragment : Fragment(), ScreenCallbacks {

    abstract fun getLayoutId(): Int

    open fun getKoinModules(): List<KoinModule> = emptyList()

    /**
     * The screen's analytics parameters; null for a screen that is not tracked itself.
     */
    open fun getAnalyticsParams(): Map<String, Any?>? = null

    fun getAnalytics(): Analytics = getKoin().get()

    /**
     * The app's main settings, for the screens whose rows read and write them.
     */
    protected val mainPreferences: Preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    private val screenCallbacks: ScreenCallbacks?
        get() = activity as? ScreenCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadKoinModules(getKoinModules())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * Called by the subclasses from onResume, or when their page is shown.
     */
    open fun trackScreen() {
        getAnalyticsParams()?.let { getAnalytics().trackScreen(it, activity) }
    }

    /**
     * An event goes with this screen's parameters, or to the activity when the screen has none.
     */
    open fun trackEvent(event: Map<String, Any?>) {
        val params = getAnalyticsParams()
        if (params != null) getAnalytics().sendEvent(event, params) else onTrackEvent(event)
    }

    /**
     * A parent (a pager, a host fragment) tells its current page that it was shown or hidden.
     */
    open fun notifyChildResumed() {}

    open fun notifyChildPaused() {}

    /**
     * A screen that shows its own title or actions in the toolbar sets them here when it comes back
     * in front; the others keep the toolbar as it is.
     */
    open fun updateToolbar() {}

    override fun onStartIntent(intent: Intent) {
        screenCallbacks?.onStartIntent(intent)
    }

    override fun onServerError(exception: ServerErrorException) {
        screenCallbacks?.onServerError(exception)
    }

    override fun onAdShown(ad: AdManagerAdView) {
        screenCallbacks?.onAdShown(ad)
    }

    override fun onTrackEvent(params: Map<String, Any?>?) {
        screenCallbacks?.onTrackEvent(params)
    }
}
