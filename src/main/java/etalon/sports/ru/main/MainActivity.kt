package etalon.sports.ru.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.activity.BaseActivity
import app.activity.BaseFragment
import app.consent.ConsentForm
import app.consent.PrivacyView
import app.consent.UmpConsentFormLoader
import app.main.MainPresenter
import app.main.MainView
import app.userhost.UserHostFragment
import app.main2.MainBinding
import chat.rooms.ChatRoomListFragment
import etalon.sports.ru.base.ui.R as BaseUiR
import feed2.FeedContainerFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import standing.list.StandingFragment
import java.lang.ref.WeakReference

/**
 * The launcher's next screen: BaseActivity's frame holding the main layout, the screens of the
 * bottom navigation, the privacy and terms prompt and the ads consent form.
 */
class MainActivity : BaseActivity(), MainView, PrivacyView {

    /**
     * The privacy view and the main view are both this activity, in the order the module takes them.
     */
    private val presenter: MainPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get { parametersOf(this, this) }
    }

    private val consentForm: ConsentForm = UmpConsentFormLoader()

    /** Held here: the consent form keeps only a weak reference to it. */
    private val consentFormShown: () -> Unit = { presenter.saveAdsGdprConsent() }

    private lateinit var binding: MainBinding

    private var privacyDialog: AlertDialog? = null

    override fun getContentLayoutId(): Int = R.layout.activity_main

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "main")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.bind(findViewById<ViewGroup>(BaseUiR.id.d).getChildAt(0))
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            replaceFragmentIfNeeded(R.id.a, screenOf(item.itemId), null)
            true
        }
        replaceFragmentIfNeeded(R.id.a, screenOf(binding.bottomNavigation.selectedItemId), savedInstanceState)

        presenter.cleanOldDatabase()
        presenter.checkMainPrivacyNeeded()
        presenter.showRemoteConfigDialog()
        presenter.showRemoteMessage()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadRecentEvents()
    }

    override fun onDestroy() {
        privacyDialog?.dismiss()
        presenter.dispose()
        super.onDestroy()
    }

    /**
     * The screen of a bottom navigation item; the first item, the standings, is shown at the start.
     */
    private fun screenOf(itemId: Int): BaseFragment = when (itemId) {
        R.id.main_navigation_chats -> ChatRoomListFragment.newInstance(false)
        R.id.main_navigation_blogs -> FeedContainerFragment()
        R.id.main_navigation_profile -> UserHostFragment()
        R.id.main_navigation_schedule -> matchschedule.MatchScheduleFragment()
        else -> StandingFragment()
    }

    /**
     * The presenter calls this while the main privacy is still pending: the prompt is shown until
     * it is accepted.
     */
    override fun onPrivacyAccepted() {
        privacyDialog = AlertDialog.Builder(this)
            .setTitle(R.string.main_privacy_title)
            .setMessage(R.string.main_privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.main_privacy_accept) { _, _ -> presenter.acceptPrivacy2() }
            .show()
    }

    /**
     * Nothing (more) is pending: the ads consent comes next.
     */
    override fun onPrivacyDeclined() {
        privacyDialog?.dismiss()
        privacyDialog = null
        presenter.checkAdsGdprConsent()
    }

    override fun showConsentRejected() {
        consentForm.showConsentForm(WeakReference<Activity>(this), WeakReference(consentFormShown))
    }

    override fun showPendingEvents(count: Int) {
        Toast.makeText(this, getString(R.string.main_pending_events, count), Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(msg: String) {
        if (msg.isEmpty()) return
        AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showUpdateDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.main_update_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
