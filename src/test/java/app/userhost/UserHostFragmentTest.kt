package app.userhost

import analytics2.AnalyticsSource
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import etalon.sports.ru.auth.R as AuthR
import etalon.sports.ru.auth.ui.presentation.MultiLogInFragment
import etalon.sports.ru.more.MoreActivity
import etalon.sports.ru.user.R as UserR
import etalon.sports.ru.user.ui.R as UiR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profile.authorized.UserAuthorizedFragment
import testing.cannedGateway
import testing.idleUntil
import testing.openProfileItem
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UserHostFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * A gateway that answers the sign-in mutation of [way] (Facebook, Google, Firebase) with [signInAnswer]
     * and every other request with no data.
     */
    private fun gateway(signInAnswer: String, way: String = "Facebook") =
        cannedGateway { body -> if (body.contains("${way}SignIn")) signInAnswer else """{"data":null}""" }

    /** [SIGNED_IN] as the sign-in mutation of [way] answers it. */
    private fun signedIn(way: String) = SIGNED_IN.replace("Facebook", way).replace("facebook", way.lowercase())

    private fun signIn(host: UserHostFragment, choice: Int = AuthR.id.sign_in_facebook): MultiLogInFragment {
        val signInScreen = host.childFragmentManager.findFragmentById(UiR.id.A) as MultiLogInFragment
        signInScreen.requireView().findViewById<View>(choice).performClick()
        return signInScreen
    }

    private fun profileShown(host: UserHostFragment) =
        idleUntil { host.childFragmentManager.findFragmentById(UiR.id.A) is UserAuthorizedFragment }

    private val mainPreferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("main_preferences", Context.MODE_PRIVATE)

    /** Turns on the analytics debug log; the events it holds, as JSON. */
    private fun analyticsLog(): () -> List<String> {
        mainPreferences.edit().putBoolean("analytics_logging_enable", true).commit()
        return { GlobalContext.get().get<AnalyticsSource>().getEvents().mapNotNull { it.first } }
    }

    /** A gateway that signs in by Google and Facebook, answers the log-out with [logOut] and every other request with no data. */
    private fun signOutGateway(logOut: () -> String) = cannedGateway { body ->
        when {
            body.contains("GoogleSignIn") -> signedIn("Google")
            body.contains("FacebookSignIn") -> SIGNED_IN
            body.contains("LogOut") -> logOut()
            else -> """{"data":null}"""
        }
    }

    /** Signed in by Google, then Sign out from the profile's menu. */
    private fun signInAndOut(host: UserHostFragment) {
        signIn(host, AuthR.id.sign_in_google)
        assertTrue(profileShown(host))
        val profile = host.childFragmentManager.findFragmentById(UiR.id.A)!!
        profile.requireView().findViewById<Toolbar>(UiR.id.toolbar).menu.performIdentifierAction(UserR.id.action_sign_out, 0)
    }

    @Test
    fun profileItemShowsSignInWhenSignedOut() {
        val host = openProfileItem()
        // No one is signed in: the host's container holds the sign-in screen, which the tab doesn't close.
        val child = host.childFragmentManager.findFragmentById(UiR.id.A)
        assertTrue(child is MultiLogInFragment)
        assertFalse(child!!.requireView().findViewById<View>(AuthR.id.close).isShown)
    }

    @Test
    fun signInStoresTheSessionAndShowsTheProfile() {
        loadKoinModules(module { single { gateway(SIGNED_IN) } })
        val host = openProfileItem()

        signIn(host)

        assertTrue(profileShown(host))
        val app = RuntimeEnvironment.getApplication()
        val main = app.getSharedPreferences("main_preferences", Context.MODE_PRIVATE)
        assertEquals("token-u1", main.getString("session_token", null))
        assertEquals("u1", main.getString("user_id", null))
        assertTrue(app.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE).getString("user", "")!!.contains("Marco"))

        // The profile tab's settings item opens the More screen.
        val profile = host.childFragmentManager.findFragmentById(UiR.id.A)!!
        profile.requireView().findViewById<View>(UserR.id.action_settings).performClick()
        assertEquals(MoreActivity::class.java.name, shadowOf(profile.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** A sign-in that the backend refuses shows its message on the sign-in screen and stores nothing. */
    @Test
    fun refusedSignInShowsTheErrorAndStaysSignedOut() {
        val log = analyticsLog()
        loadKoinModules(module { single { gateway("""{"errors":[{"message":"Unknown account"}],"data":null}""") } })
        val host = openProfileItem()

        val signInScreen = signIn(host)

        val status = signInScreen.requireView().findViewById<TextView>(AuthR.id.status)
        assertTrue(idleUntil { status.text.toString() == "Unknown account" })
        assertTrue(idleUntil { log().contains("""{"sign":{"fail":{"error":"Unknown account"}}}""") })
        assertTrue(host.childFragmentManager.findFragmentById(UiR.id.A) is MultiLogInFragment)
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("main_preferences", Context.MODE_PRIVATE)
            .getString("session_token", ""))
    }

    /** The device's Google account restores the session through the Google sign-in. */
    @Test
    fun googleSignInShowsTheProfile() {
        loadKoinModules(module { single { gateway(signedIn("Google"), "Google") } })
        val host = openProfileItem()

        signIn(host, AuthR.id.sign_in_google)

        assertTrue(profileShown(host))
    }

    /** Firebase's current user signs in through the Firebase sign-in, which tells that the email link was sent. */
    @Test
    fun emailLinkSignInShowsTheProfile() {
        loadKoinModules(module { single { gateway(signedIn("Firebase"), "Firebase") } })
        val host = openProfileItem()

        signIn(host, AuthR.id.sign_in_email_link)

        assertTrue(profileShown(host))
        assertEquals("Email link sent: you are signed in", ShadowToast.getTextOfLatestToast())
    }

    /** Sign out ends the session: the item shows the sign-in choices again, and Facebook signs in. */
    @Test
    fun signOutShowsTheSignInChoicesAgain() {
        val log = analyticsLog()
        loadKoinModules(module { single { signOutGateway { LOGGED_OUT } } })
        val host = openProfileItem()

        signInAndOut(host)

        assertTrue(idleUntil { host.childFragmentManager.findFragmentById(UiR.id.A) is MultiLogInFragment })
        assertEquals("", mainPreferences.getString("session_token", null))
        assertTrue(idleUntil { log().contains("""{"sign":"out"}""") })
        signIn(host)
        assertTrue(profileShown(host))
    }

    /** Sign out that can't reach the gateway shows the no-connection text and keeps the session. */
    @Test
    fun signOutWithoutConnectionKeepsTheSession() {
        loadKoinModules(module { single { signOutGateway { throw IOException("offline") } } })
        val host = openProfileItem()

        signInAndOut(host)

        assertTrue(idleUntil { ShadowToast.showedToast("No connection. Check the network and try again.") })
        assertEquals("token-u1", mainPreferences.getString("session_token", null))
        assertTrue(host.childFragmentManager.findFragmentById(UiR.id.A) is UserAuthorizedFragment)
    }

    private companion object {
        const val LOGGED_OUT = """{"data":{"logOut":{"__typename":"LogOut","success":true,"message":"ok"}}}"""
        const val SIGNED_IN = """{"data":{"facebookSignin":{"__typename":"FacebookSignin","newUser":false,"session":{"__typename":"FacebookSigninSession","token":"token-u1","user":{"__typename":"User","id":"u1","name":"Marco Rossi","nickname":"marco","realname":"Marco Rossi","avatar":null,"roles":[{"__typename":"UserRoles","ID":"USER"}],"daysRegistered":1,"banned":null,"bio":"Tifoso dal 1990","rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":null,"createTime":"1732440000","email":"marco@example.org","commentsCount":1,"likesReceivedCount":1,"likesGivenCount":1}}}}}"""
    }
}
