/*
 * Waits on the view model's state flow for the first state that is no longer loading. It then
 * starts LoginRouter's main intent, wrapped in the new-app intent when that state's
 * newAppInfoEnable is set, and finishes. Koin supplies the router and the view model, and the view
 * model is given the screen size.
 */
package etalon.sports.ru.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.activity.BaseActivity
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.splash2.SplashViewModel
import etalon.sports.ru.base.ui.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

/**
 * The launcher: shows the splash while SplashViewModel syncs the session and the remote config,
 * then opens the main screen, behind the new app's notice when the config asks for it.
 */
class SplashActivity : BaseActivity() {

    private val loginRouter: LoginRouter by inject()

    /**
     * The parameter is the display size in pixels written as width x height, for example
     * "1080x2340".
     */
    private val viewModel: SplashViewModel by viewModel(parameters = {
        parametersOf("${resources.displayMetrics.widthPixels}x${resources.displayMetrics.heightPixels}")
    })

    override fun getContentLayoutId(): Int = R.layout.activity_splash

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = AnalyticsScreen.SPLASH.buildDefaultParams()

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // first suspends until a non-loading state arrives and then stops collecting, so each
            // creation navigates at most once. lifecycleScope cancels the wait if the activity is
            // destroyed before that.
            val state = viewModel.a.stateFlow.first { !it.loading }
            val mainIntent = loginRouter.mainIntent()
            startActivity(if (state.newAppInfoEnable) loginRouter.newAppIntent(mainIntent) else mainIntent)
            // Finishing the splash keeps Back on the next screen from returning here.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }
}
