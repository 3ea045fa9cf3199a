package etalon.sports.ru.devmode

import androidx.fragment.app.Fragment
import app.activity.FragmentHostActivity
import app.devmenu.DeveloperHost
import devmode.DeveloperConfigFragment
import etalon.sports.ru.base.ui.R

/**
 * The developer menu (DeveloperFragment); its rows open the analytics log and the local remote
 * config settings over it.
 */
class DeveloperActivity : FragmentHostActivity("app.devmenu.DeveloperFragment", "developer"), DeveloperHost {

    override fun showAnalyticsLog() {
        showOver(supportFragmentManager.fragmentFactory.instantiate(classLoader, "analytics.AnalyticsFragment"))
    }

    override fun openLocalRemoteConfigSettings() {
        showOver(DeveloperConfigFragment.create())
    }

    private fun showOver(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_host_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
