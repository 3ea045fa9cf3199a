/*
 * Shows four language codes as checkable rows. Each row is labelled by getLanguageLabel and
 * checked when its code equals the stored "lang" value. A click writes the code and restarts the
 * main screen in a new, cleared task.
 */
package etalon.sports.ru.more.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.lang.getLanguageLabel
import app.more.ui.OptionsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.more.R
import org.koin.android.ext.android.inject

/**
 * The app's languages (the codes that BaseActivity stores under "lang"; Arabic is never kept), the
 * current one checked; a pick is stored and the app starts again from its main screen in it.
 */
class LanguageFragment : BaseFragment() {

    private val viewBinding by viewBinding(OptionsBinding::bind)
    private val router: LoginRouter by inject()
    /**
     * Read and written through the stringPreference delegate under "lang", with "it" as its
     * default.
     */
    private var lang by mainPreferences.stringPreference("lang", "it")

    override fun getLayoutId() = R.layout.fragment_language

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.SETTINGS_LANGUAGE.buildDefaultParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setTitle(R.string.more_language)
        val options = with(viewBinding) { listOf(firstCheckedText, secondCheckedText, thirdCheckedText, fourthCheckedText) }
        // zip pairs rows and codes by position and stops at the shorter list, so a fifth code
        // would get no row.
        options.zip(LANGUAGES).forEach { (option, code) ->
            option.text = requireContext().getLanguageLabel(code)
            option.isChecked = code == lang
            option.setOnClickListener {
                lang = code
                // NEW_TASK together with CLEAR_TASK removes every existing activity, so the main
                // screen starts alone. finish also ends this host.
                startActivity(router.mainIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    companion object {
        private val LANGUAGES = listOf("it", "de", "es", "fr")
    }
}
