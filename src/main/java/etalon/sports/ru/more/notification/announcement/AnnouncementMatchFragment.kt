/*
 * Shows four announcement options as checkable rows, numbered 1 to 4 by position. The row matching
 * the presenter's stored id is checked. A click stores that row's number, checks only that row and
 * closes the host activity. The presenter is injected with this fragment and disposed in
 * onDestroy.
 */
package etalon.sports.ru.more.notification.announcement

import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.more.ui.OptionsBinding
import app.notification2.NotificationSettingsView
import app.notification2.NotificationTypeHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.more.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * When the match announcement comes: four options (ids 1 to 4, as SettingsPresenter.titleRes reads
 * them), the chosen one checked; a pick is stored and sent, and the screen closes.
 */
class AnnouncementMatchFragment : BaseFragment(), NotificationTypeHandler {

    private val viewBinding by viewBinding(OptionsBinding::bind)
    private val presenter: NotificationSettingsView by inject { parametersOf(this) }

    override fun getLayoutId() = R.layout.fragment_announcement_match

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.SETTINGS_ANNOUNCEMENT.buildDefaultParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setTitle(R.string.announcement_match_title)
        val options = with(viewBinding) { listOf(firstCheckedText, secondCheckedText, thirdCheckedText, fourthCheckedText) }
        // Any stored id outside 2..4 falls back to 1, so 0, 5 or a negative id checks the first
        // row.
        val current = presenter.getAnnouncementId().takeIf { it in 2..4 } ?: 1
        options.forEachIndexed { index, option ->
            option.isChecked = index + 1 == current
            option.setOnClickListener {
                // index + 1 turns the position into the stored id; for example, the third row
                // stores 3.
                presenter.setAnnouncementId(index + 1)
                // The identity comparison checks exactly the clicked row and unchecks the other
                // three before the activity finishes.
                options.forEach { it.isChecked = it === option }
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }
}
