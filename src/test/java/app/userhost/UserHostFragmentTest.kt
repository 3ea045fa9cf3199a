package app.userhost

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.view.ViewGroup
import etalon.sports.ru.auth.ui.presentation.MultiLogInFragment
import etalon.sports.ru.more.MoreActivity
import etalon.sports.ru.user.R as UserR
import etalon.sports.ru.user.ui.R as UiR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.authorized.UserAuthorizedFragment
import testing.cannedGateway
import testing.idleUntil
import testing.openProfileItem

@RunWith(RobolectricTestRunner::class)
class UserHostFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /** A gateway that answers the sign-in mutation with [signInAnswer] and every other request with no data. */
    private fun gateway(signInAnswer: String) =
        cannedGateway { body -> if (body.contains("FacebookSignIn")) signInAnswer else """{"data":null}""" }

    private fun signIn(host: UserHostFragment): MultiLogInFragment {
        val signInScreen = host.childFragmentManager.findFragmentById(UiR.id.A) as MultiLogInFragment
        val root = signInScreen.requireView() as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        return signInScreen
    }

    @Test
    fun profileItemShowsSignInWhenSignedOut() {
        val host = openProfileItem()
        // No one is signed in: the host's container holds the sign-in screen.
        val child = host.childFragmentManager.findFragmentById(UiR.id.A)
        assertTrue(child is MultiLogInFragment)
    }

    @Test
    fun signInStoresTheSessionAndShowsTheProfile() {
        loadKoinModules(module { single { gateway(SIGNED_IN) } })
        val host = openProfileItem()

        signIn(host)

        assertTrue(idleUntil { host.childFragmentManager.findFragmentById(UiR.id.A) is UserAuthorizedFragment })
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
        loadKoinModules(module { single { gateway("""{"errors":[{"message":"Unknown account"}],"data":null}""") } })
        val host = openProfileItem()

        val signInScreen = signIn(host)

        val status = (signInScreen.requireView() as ViewGroup).getChildAt(0) as TextView
        assertTrue(idleUntil { status.text.toString() == "Unknown account" })
        assertTrue(host.childFragmentManager.findFragmentById(UiR.id.A) is MultiLogInFragment)
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("main_preferences", Context.MODE_PRIVATE)
            .getString("session_token", ""))
    }

    private companion object {
        const val SIGNED_IN = """{"data":{"facebookSignin":{"__typename":"FacebookSignin","newUser":false,"session":{"__typename":"FacebookSigninSession","token":"token-u1","user":{"__typename":"User","id":"u1","name":"Marco Rossi","nickname":"marco","realname":"Marco Rossi","avatar":null,"roles":[{"__typename":"UserRoles","ID":"USER"}],"daysRegistered":1,"banned":null,"bio":"Tifoso dal 1990","rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":null,"createTime":"1732440000","email":"marco@example.org","commentsCount":1,"likesReceivedCount":1,"likesGivenCount":1}}}}}"""
    }
}
