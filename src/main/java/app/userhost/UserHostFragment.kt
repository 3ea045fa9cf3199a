/*
 * Shows either the logged-in profile screen or the multi-login screen in child container R.id.A,
 * as the presenter decides. On each resume the presenter checks authorization and answers through
 * the AuthView calls showLoggedIn or showLoggedOut. Tags set when a child is placed let those
 * calls skip a replace when that screen is already shown.
 */
package app.userhost

import androidx.fragment.app.Fragment
import app.activity.BaseFragment
import auth4.AuthPresenter
import auth4.AuthView
import callbacks.Callback
import etalon.sports.ru.auth.ui.presentation.MultiLogInFragment
import etalon.sports.ru.user.ui.R
import modules.userHostModule
import org.koin.android.ext.android.getKoin
import profile.authorized.UserAuthorizedFragment

class UserHostFragment :
    BaseFragment(),
    Callback,
    AuthView {

    // Resolved lazily from the DI container with this fragment as parameter
    private val component: AuthPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passing this fragment lets the presenter call the AuthView methods back.
        getKoin().get<AuthPresenter>(AuthPresenter::class, null) { org.koin.core.parameter.parametersOf(this) }
    }

    override fun getLayoutId(): Int = etalon.sports.ru.auth.R.layout.b

    override fun getKoinModules(): List<org.koin.core.module.Module> = listOf(userHostModule)

    override fun onResume() {
        super.onResume()
        // Rechecking on every resume picks up a login or logout made while this fragment was
        // paused.
        component.checkAuthorization()
    }

    override fun onDone() {
        showLoggedIn()
    }

    override fun notifyChildPaused() {
        (childFragmentManager.fragments.last() as? BaseFragment)?.notifyChildPaused()
    }

    override fun notifyChildResumed() {
        (childFragmentManager.fragments.last() as? BaseFragment)?.notifyChildResumed()
    }

    override fun showLoggedIn() {
        // Without this guard each resume would replace the profile screen with a new one.
        if (hasFragmentWithTag(TAG_USER_FRAGMENT)) return

        showFragment(UserAuthorizedFragment.newInstance(hasBackIcon = false))
    }

    override fun showLoggedOut() {
        if (hasFragmentWithTag(TAG_LOG_IN_FRAGMENT) || hasFragmentWithTag(TAG_MULTI_LOG_IN_FRAGMENT)) return

        showFragment(MultiLogInFragment.newInstance(includeClose = false))
    }

    private fun hasFragmentWithTag(tag: String): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(R.id.A)
        // An empty container yields null, which never equals a tag.
        return currentFragment?.tag == tag
    }

    private fun showFragment(fragment: BaseFragment) {
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.A,
                fragment,
                when (fragment) {
                    is MultiLogInFragment -> TAG_MULTI_LOG_IN_FRAGMENT
                    is UserAuthorizedFragment -> TAG_USER_FRAGMENT
                    else -> null
                }
            )
            .commit()
    }

    companion object {
        private const val TAG_LOG_IN_FRAGMENT = "tag_log_in_fragment"
        private const val TAG_MULTI_LOG_IN_FRAGMENT = "tag_multi_log_in_fragment"
        private const val TAG_USER_FRAGMENT = "tag_user_fragment"
    }
}
