package etalon.sports.ru.billing.ui

import app.activity.LoginRouter
import data.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The subscription that disables ads, opened the way the feed opens it: the router's
 * paid subscription intent. Billing here never reports a purchase, so the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaidSubscriptionActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun paidSubscriptionIntentShowsTheSubscriptionScreenAndTheUserStaysUnpaid() {
        val router = GlobalContext.get().get<LoginRouter>()

        val activity = Robolectric.buildActivity(PaidSubscriptionActivity::class.java, router.paidSubscriptionIntent()).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(etalon.sports.ru.base.R.id.fragment_host_container)
        assertEquals("subscription.SubscribeDisableAdsFragment", fragment!!.javaClass.name)
        assertFalse(AppConfig.isAdFree())
    }
}
