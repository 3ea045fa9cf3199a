/*
 * Fills the about screen once its view exists. The app id goes into the second text, the third
 * text is hidden, and the button opens the privacy address read from the config.
 */
package etalon.sports.ru.more.about

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.config2.ConfigSource
import app.links.openLink
import app.more.ui.ActionBarBinding
import app.notification2.AppInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.more.R
import org.koin.android.ext.android.inject

/**
 * About the app: its name and id (AppInfo), and the privacy policy of the remote
 * config, which the button opens.
 */
class AboutFragment : BaseFragment() {

    private val viewBinding by viewBinding(ActionBarBinding::bind)
    private val appInfo: AppInfo by inject()
    private val config: ConfigSource by inject()

    override fun getLayoutId() = R.layout.fragment_about

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.SETTINGS_ABOUT_US.buildDefaultParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.more_about)
            // The click opens the link through the root view's context, captured here.
            val context = root.context
            secondText.text = appInfo.appId
            thirdText.isVisible = false
            val privacyUrl = config.getPrivacyUrl()
            // An empty address hides the button. The listener is still set, but a hidden button
            // cannot be tapped.
            button.isVisible = privacyUrl.isNotEmpty()
            button.setOnClickListener { context.openLink(privacyUrl) }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }
}
