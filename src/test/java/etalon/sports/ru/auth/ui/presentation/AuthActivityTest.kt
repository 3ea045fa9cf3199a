package etalon.sports.ru.auth.ui.presentation

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.cannedGateway
import testing.idleUntil

/**
 * The sign-in screen, opened the way the app's router opens it: it shows the sign-in choices, and
 * a sign-in closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun signInClosesTheSignInScreen() {
        loadKoinModules(module { single { cannedGateway { SIGNED_IN } } })
        val intent = GlobalContext.get().get<LoginRouter>().authIntent()
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is MultiLogInFragment)

        val root = fragment!!.requireView() as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single().performClick()

        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    private companion object {
        const val SIGNED_IN = """{"data":{"facebookSignin":{"__typename":"FacebookSignin","newUser":true,"session":{"__typename":"FacebookSigninSession","token":"token-u2","user":{"__typename":"User","id":"u2","name":"Giulia Bianchi","nickname":null,"realname":null,"avatar":null,"roles":[],"daysRegistered":1,"banned":null,"bio":null,"rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":null,"createTime":null,"email":null,"commentsCount":0,"likesReceivedCount":0,"likesGivenCount":0}}}}}"""
    }
}
