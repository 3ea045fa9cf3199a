/*
 * Drives the sign-in activity through Robolectric, built from the intent that the Koin-held
 * LoginRouter returns from authIntent. Each test clicks a view inside the MultiLogInFragment
 * hosted in the base fragment container, then checks that the activity finishes. The sign-in test
 * first registers, through loadKoinModules, a client built by cannedGateway whose lambda ignores
 * the request and returns the SIGNED_IN JSON, so the Facebook button's request gets a successful
 * answer.
 */
package etalon.sports.ru.auth.ui.presentation

import android.app.Activity
import android.view.View
import app.activity.LoginRouter
import etalon.sports.ru.auth.R as AuthR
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
        // startKoin fails while a context is already running, so each test must stop the context
        // its App started before the next App starts another.
        stopKoin()
    }

    /**
     * setup() runs create, start, resume and visible, so the hosted fragment is attached and its
     * views exist before any click.
     */
    private fun openSignInScreen(): AuthActivity {
        val intent = GlobalContext.get().get<LoginRouter>().authIntent()
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    /** Clicks the sign-in screen's view [id]; the view. */
    private fun click(activity: AuthActivity, id: Int): View {
        // The assertTrue on the type guards the !! below, so it never reaches a missing fragment
        // or a different one.
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is MultiLogInFragment)
        // performClick runs the click listener on the test thread, and the view is returned so the
        // caller can inspect it afterwards.
        return fragment!!.requireView().findViewById<View>(id).also { it.performClick() }
    }

    @Test
    fun signInClosesTheSignInScreen() {
        // Loaded before the activity is built, so this single is the client the screen resolves.
        loadKoinModules(module { single { cannedGateway { SIGNED_IN } } })
        val activity = openSignInScreen()

        click(activity, AuthR.id.sign_in_facebook)

        // The sign-in answer is handled asynchronously, so idleUntil is given the finishing check
        // instead of asserting right after the click. RESULT_OK is then read from the activity's
        // shadow.
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun closeButtonClosesTheSignInScreen() {
        val activity = openSignInScreen()

        val close = click(activity, AuthR.id.close)

        // Finishing is asserted at once, without idleUntil, so the close path must finish the
        // activity during the click itself.
        assertTrue(close.isShown)
        assertTrue(activity.isFinishing)
    }

    private companion object {
        /**
         * A GraphQL facebookSignin answer with newUser true, a session token and a user record,
         * each object tagged with its __typename.
         */
        const val SIGNED_IN = """{"data":{"facebookSignin":{"__typename":"FacebookSignin","newUser":true,"session":{"__typename":"FacebookSigninSession","token":"token-u2","user":{"__typename":"User","id":"u2","name":"Giulia Bianchi","nickname":null,"realname":null,"avatar":null,"roles":[],"daysRegistered":1,"banned":null,"bio":null,"rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":null,"createTime":null,"email":null,"commentsCount":0,"likesReceivedCount":0,"likesGivenCount":0}}}}}"""
    }
}
