/*
 * Wires the More menu. Each switch is set from the presenter's current value and then reports
 * changes to the matching setter. The rows start activities built by the router. The presenter is
 * injected with this fragment as its parameter and disposed in onDestroy. onResume rereads the
 * announcement row's title from presenter.titleRes each time the screen comes back.
 */
package etalon.sports.ru.more

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.more.ui.SettingsBinding
import app.notification2.NotificationSettingsView
import app.notification2.NotificationTypeHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The More menu, opened from the signed-in profile: the push switches (NotificationSettingsView),
 * the match announcement row, which opens its options, and the rows of the language and about
 * screens.
 */
class MoreFragment : BaseFragment(), NotificationTypeHandler {

    private val viewBinding by viewBinding(SettingsBinding::bind)
    private val presenter: NotificationSettingsView by inject { parametersOf(this) }
    private val router: LoginRouter by inject()

    override fun getLayoutId() = R.layout.fragment_more

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.SETTINGS.buildDefaultParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.more_title)
            // The switches map one setting each, in this order. Note that seventhSwitch drives
            // night mode, not a push type.
            firstSwitch.bind(presenter.isBreakingNewsEnabled(), presenter::setBreakingNewsEnabled)
            secondSwitch.bind(presenter.isKickoffEnabled(), presenter::setKickoffEnabled)
            thirdSwitch.bind(presenter.isGoalsEnabled(), presenter::setGoalsEnabled)
            fourthSwitch.bind(presenter.isCardsEnabled(), presenter::setCardsEnabled)
            fifthSwitch.bind(presenter.isResultsEnabled(), presenter::setResultsEnabled)
            sixthSwitch.bind(presenter.isChatNotificationEnabled(), presenter::setChatNotificationEnabled)
            seventhSwitch.bind(presenter.isNightModeEnabled(), presenter::setNightMode)
            // This row opens the announcement options; its title is set in onResume, not here.
            textView.setOnClickListener { startActivity(router.announcementMatchIntent()) }
        }
        // These rows are looked up by id on the view rather than through the binding.
        view.findViewById<View>(R.id.more_language).setOnClickListener { startActivity(router.languageIntent()) }
        view.findViewById<View>(R.id.more_about).setOnClickListener { startActivity(router.aboutIntent()) }
    }

    override fun onResume() {
        super.onResume()
        // The announcement may have been changed on its own screen.
        viewBinding.textView.setText(presenter.titleRes)
        trackScreen()
    }

    /**
     * The value is set before the listener is attached, so the initial state does not call the
     * setter back. After that, every change, whether by the user or by code, reaches onChange.
     */
    private fun CompoundButton.bind(checked: Boolean, onChange: (Boolean) -> Unit) {
        isChecked = checked
        setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }
}
