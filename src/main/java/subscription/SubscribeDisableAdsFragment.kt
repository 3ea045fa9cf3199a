/*
 * Shows the disable-ads subscription screen with no Koin modules. It supplies the
 * SUBSCRIPTION_DISABLE_ADS default analytics params and calls trackScreen on every resume, so each
 * return to the foreground is tracked again.
 */
package subscription

import app.analytics2.AnalyticsScreen
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.module.Module as KoinModule
import etalon.sports.ru.billing.R
import etalon.sports.ru.billing.databinding.FragmentSubscribeDisableAdsBinding
import app.activity.BaseFragment

class SubscribeDisableAdsFragment: BaseFragment() {

    private val viewBinding by viewBinding(FragmentSubscribeDisableAdsBinding::bind)

    override fun getAnalyticsParams(): Map<String, Any?>? {
        return AnalyticsScreen.SUBSCRIPTION_DISABLE_ADS.buildDefaultParams()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_subscribe_disable_ads

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun getKoinModules(): List<KoinModule> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read only once the view exists. The navigation icon then triggers the
        // activity's back handling.
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

}
