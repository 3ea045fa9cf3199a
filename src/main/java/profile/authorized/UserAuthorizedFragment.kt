/*
 * Shows the signed-in user's profile: a toolbar, the user card with any ban notice, and a pager
 * with notifications and posts tabs. onViewCreated builds the toolbar, then the pager, then the
 * tabs, and finally asks the injected UserAuthorizedView presenter to refresh. That presenter
 * answers through the view callbacks here, such as showUser, hideRefresh and showMessage. The ban
 * and auth presenters also get this fragment as their view, so setBanned and showUnauthorized
 * arrive from them. All three presenters are disposed in onDestroy, while the pager adapter is
 * dropped in onDestroyView.
 */
package profile.authorized

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.chat.ui.UserProfileBinder
import app.feed2.TabsPagerAdapter
import app.moderation.BanPresenter
import app.moderation.BanView
import app.notifications3.ProfileNotificationsFragment
import auth3.AuthPresenter
import auth3.AuthView
import auth4.AuthView as HostView
import bonuses.BonusesModule
import bonuses.PrizeModule
import ml.UserPostsFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import di4.AppModules
import di.post.PostModules
import di.ReaderModules
import di.settings.SettingsModules
import app.di7.CoreModules
import di.user.UserModules
import errorhandling.makeToast
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.extension.formatBanTime
import etalon.sports.ru.user.R
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import etalon.sports.ru.user.ui.R as UiR
import etalon.sports.ru.user.ui.databinding.FragmentUserAuthorizedBinding
import moderation2.BanType
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import ui.touch.Callback

class UserAuthorizedFragment : BaseFragment(), ProfileEditView,
    Callback, BanView, AuthView {
    /**
     * Read once from the arguments set by newInstance. A fragment created without arguments, or
     * without this key, gets no back icon and shows the profile menu instead.
     */
    private val hasBackIcon by lazy {
        arguments?.getBoolean(HAS_BACK_ICON) ?: false
    }
    /**
     * Each presenter receives this fragment through parametersOf as the view it reports back to.
     * Koin resolves them lazily, on first use.
     */
    private val presenter by inject<UserAuthorizedView> { parametersOf(this) }
    private val eventBus by inject<BanPresenter> { parametersOf(this) }
    private val router by inject<LoginRouter>()
    private val authPresenter by inject<AuthPresenter> { parametersOf(this) }
    private val viewBinding by viewBinding(FragmentUserAuthorizedBinding::bind)

    /**
     * The page order fixes the tab indexes: notifications is index 0 and posts is index 1, which
     * setupTabs relies on for its analytics listeners.
     */
    private fun createPagerAdapter() = TabsPagerAdapter(childFragmentManager).apply {
        setPages(
            buildList {
                add(getString(UiR.string.tab_notifications) to ProfileNotificationsFragment())
                add(getString(UiR.string.tab_posts) to UserPostsFragment())
            },
        )
    }

    private fun setupViewPager() = with(viewBinding) {
        viewPager.adapter = createPagerAdapter()
    }

    /**
     * This must run after setupViewPager. setupWithViewPager builds the tabs from the pager's
     * adapter, and without tabs getTabAt returns null, so no listener would be attached.
     */
    private fun setupTabs() {
        viewBinding.tabLayout.run {
            setupWithViewPager(viewBinding.viewPager)
            // Each tab click reports which feed was chosen, with the profile's main screen as the
            // analytics params.
            getTabAt(0)?.view?.setOnClickListener {
                getAnalytics().sendEvent(
                    AnalyticsEvent.TAB_CLICK.buildEventWith("notifications_feed"),
                    AnalyticsScreen.USER_PROFILE.buildParams("main"),
                )
            }
            getTabAt(1)?.view?.setOnClickListener {
                getAnalytics().sendEvent(
                    AnalyticsEvent.TAB_CLICK.buildEventWith("posts_feed"),
                    AnalyticsScreen.USER_PROFILE.buildParams("main"),
                )
            }
        }
    }

    private fun setupToolbar() = with(viewBinding.toolbar) {
        setTitleTextColor(
            context.run { ContextCompat.getColor(this, R.color.toolbar_title) },
        )
        title = getString(R.string.profile)
        setHasOptionsMenu(true)
        // With a back icon the toolbar only navigates back; otherwise it gets the settings and
        // sign-out menu.
        if (hasBackIcon) {
            setNavigationIcon(BaseR.drawable.ic_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        } else {
            inflateMenu(R.menu.menu_profile)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_settings -> {
                        val intent = router.moreIntent()
                        startActivity(intent)
                        true
                    }
                    // Sign-out is logged first, and then the auth presenter, which holds this
                    // fragment as its AuthView, checks the session.
                    R.id.action_sign_out -> {
                        trackEvent(AnalyticsEvent.SIGN_OUT.buildEvent())
                        authPresenter.checkSession()
                        true
                    }
                    else -> super.onOptionsItemSelected(item)
                }
            }
        }
    }

    /**
     * Refreshing is a flag on the presenter. hideRefresh clears the same flag, so both go through
     * setRefreshing rather than through local view state.
     */
    private fun onRefresh() {
        presenter.setRefreshing(true)
    }

    // <editor-fold desc="views">

    override fun showMessageRes(error: Boolean, messageRes: Int) = showMessage(error, getString(messageRes))

    override fun hideRefresh() {
        presenter.setRefreshing(false)
    }

    override fun showUser(user: UserAuthorizedModel) {
        UserProfileBinder(viewBinding.ltUser, true) {
            val intent = router.userEditIntent()
            startActivity(intent)
        }.bind(user)
        // A missing ban leaves the ban views untouched.
        user.banned?.let { showBan(it) }
    }

    /**
     * Only permanent and temporary bans reveal the block text and divider; other types leave them
     * as they are, and nothing here hides them again. The text is set only for temporary bans,
     * from the ban's until value as a Long passed to formatBanTime, so a permanent ban keeps
     * whatever text the layout already holds.
     */
    fun showBan(banInfo: UserBan) {
        if (banInfo.type == BanType.PERMANENT || banInfo.type == BanType.TEMPORARY) {
            if (banInfo.type == BanType.TEMPORARY) {
                viewBinding.txtBlockTime.text =
                    getString(UiR.string.blocked_until, banInfo.value?.until?.let { formatBanTime(it.toLong()) })
            }
            viewBinding.txtBlockTime.visibility = View.VISIBLE
            viewBinding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * A confirmed ban reloads the profile, whose ban info then shows the block views.
     */
    override fun setBanned(banned: Boolean) {
        if (banned) onRefresh()
    }

    /**
     * A null message shows nothing, and a fragment without a context drops the toast. The error
     * flag does not change how the message is shown.
     */
    override fun showMessage(error: Boolean, message: String?) {
        message?.let { text ->
            context?.let { makeToast(it, text, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Signed out: the profile's host shows the sign-in choices. */
    override fun showUnauthorized() {
        (parentFragment as? HostView)?.showLoggedOut()
    }

    override fun showNetworkError() = showMessageRes(true, BaseR.string.error_network)

    /**
     * The presenters are disposed here rather than in onDestroyView, so they outlive a recreation
     * of the view on the same fragment instance.
     */
    override fun onDestroy() {
        presenter.dispose()
        eventBus.dispose()
        authPresenter.dispose()
        super.onDestroy()
    }

    /**
     * Clearing the adapter detaches the pager from its adapter before the view goes away.
     * onViewCreated creates a fresh adapter each time.
     */
    override fun onDestroyView() {
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewPager()
        setupTabs()
        onRefresh()
    }

    /**
     * The Callback hook re-runs the same refresh as the initial load.
     */
    override fun perform() = onRefresh()

    override fun getKoinModules(): List<Module> {
        return listOf(
            UserModules.module,
            PostModules.module,
            ReaderModules.module,
            CoreModules.getModule(),
            SettingsModules.module,
            AppModules.module,
            BonusesModule.create(),
            PrizeModule.create(),
        )
    }

    override fun getLayoutId(): Int = UiR.layout.fragment_user_authorized

    // </editor-fold>

    companion object {
        private const val HAS_BACK_ICON = "has_back_icon"

        /**
         * The back-icon flag lives in the arguments bundle, so a fragment recreated by the system
         * keeps it.
         */
        fun newInstance(hasBackIcon: Boolean) = UserAuthorizedFragment().apply {
            arguments = Bundle().apply { putBoolean(HAS_BACK_ICON, hasBackIcon) }
        }
    }
}
