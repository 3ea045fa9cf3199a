/*
 * Drives the signed-in user's profile edit flow in Robolectric against a GraphQL client whose
 * answers depend on each request body. Before each test the client is put in Koin and a cached
 * user is written to preferences. openEditScreen then goes from the main screen's profile item to
 * the edit activity by clicking the bio text. The request bodies the client receives pile up in
 * requests, which a test clears just before saving so that only the save's requests count. Koin is
 * stopped after each test.
 */
package profile.authorized

import testing.cannedGateway
import testing.idleUntil
import testing.openProfileItem
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import countrysearch.CountrySelectFragment
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.user.ui.R as UiR
import etalon.sports.ru.user.ui.presentation.screen.UserEditActivity
import etalon.sports.ru.user.ui.presentation.screen.country.CountrySelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in user's profile edit: the profile's edit click opens the edit screen, whose country
 * line opens the country list; the picked country comes back to the edit screen and is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest {

    /**
     * The client's interceptor may add to this list on a network thread while the test thread
     * reads it, so the list is a thread-safe copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Any body that mentions CountryQuery gets one active country, Spain with code "es", which is
     * what the save test later expects as countryCode. Every other request gets an empty blog post
     * list.
     */
    private fun answer(body: String): String = when {
        body.contains("CountryQuery") ->
            """{"data":{"stat_countryActiveList":[{"__typename":"statCountry","name":"Spain","code":"es","iso2":"ES","actual":true,"picture":{"__typename":"Picture","main":"http://localhost/es.png","metaInfo":null}}]}}"""
        else ->
            """{"data":{"blogpostQueries":{"__typename":"BlogpostQueries","blogPostList":{"__typename":"BlogPostList","list":[]}}}}"""
    }

    private val gateway = cannedGateway(requests, ::answer)

    @Before
    fun signIn() {
        // Makes the canned client the ApolloClient that the screens resolve from the Koin this
        // test's App started.
        loadKoinModules(module { single { gateway } })
        // commit writes synchronously, so the user is stored before any screen is built. "Ivan" is
        // the name the edit screen's field is later waited on.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_preferences", Context.MODE_PRIVATE).edit()
            .putString("user", """{"id":"u1","name":"Ivan","roles":[]}""").commit()
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Fails the test if idleUntil gives up after its default 20 seconds.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(idleUntil(done = condition))

    private fun openEditScreen(): UserEditActivity {
        val profile = openProfileItem().childFragmentManager.findFragmentById(UiR.id.A) as UserAuthorizedFragment
        val main = profile.requireActivity()
        // The cached signed-in user, as the profile shows it.
        profile.hideRefresh()
        val bio = profile.requireView().findViewById<TextView>(UiR.id.txtBio)
        // A click on a view without a listener starts nothing, and nextStartedActivity would then
        // be null.
        waitFor { bio.hasOnClickListeners() }

        bio.performClick()

        // Takes the intent the click started and builds the edit activity from it; setup runs it
        // up to resumed.
        val editIntent = shadowOf(main).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, editIntent.component?.className)
        return Robolectric.buildActivity(UserEditActivity::class.java, editIntent).setup().get()
    }

    @Test
    fun pickedCountryComesBackToTheEditScreenAndIsSaved() {
        val edit = openEditScreen()
        val fragment = edit.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is ProfileEditFragment)
        val name = edit.findViewById<EditText>(UiR.id.edit_profile_name)
        waitFor { name.text.toString() == "Ivan" }

        edit.findViewById<TextView>(UiR.id.txt_profile_country).performClick()
        // Keeps the whole request, not just the intent, because receiveResult below matches the
        // result to this same intent.
        val countryRequest = shadowOf(edit).nextStartedActivityForResult
        assertEquals(CountrySelectActivity::class.java.name, countryRequest.intent.component?.className)

        val select = Robolectric.buildActivity(CountrySelectActivity::class.java, countryRequest.intent).setup().get()
        assertTrue(select.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container) is CountrySelectFragment)
        val list = select.findViewById<RecyclerView>(UiR.id.list_country)
        // The blank "no country" entry, then Spain.
        waitFor { list.adapter?.itemCount == 2 }
        // An unattached RecyclerView has no view holders until it is measured and laid out. The
        // 1000x2000 bounds leave room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Position 1 is Spain, since position 0 is the blank entry.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(select.isFinishing)
        val result = shadowOf(select)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The two activities are built separately, so the select screen's result code and data are
        // handed to the edit screen by hand.
        shadowOf(edit).receiveResult(countryRequest.intent, result.resultCode, result.resultIntent)
        assertEquals("Spain", edit.findViewById<TextView>(UiR.id.txt_profile_country).text.toString())

        // Drops the earlier requests, so the first one recorded after the click is the save.
        requests.clear()
        edit.findViewById<TextView>(UiR.id.btn_profile_save).performClick()
        waitFor { requests.isNotEmpty() }
        assertTrue(requests.first().contains("\"countryCode\":\"es\""))
    }

    /** With no field changed the save sends nothing and reports the shown user as saved. */
    @Test
    fun saveWithoutChangesSendsNothingAndCloses() {
        val edit = openEditScreen()
        waitFor { edit.findViewById<EditText>(UiR.id.edit_profile_name).text.toString() == "Ivan" }
        requests.clear()

        edit.findViewById<TextView>(UiR.id.btn_profile_save).performClick()
        // Nothing is expected to be sent here, so the test idles the looper once instead of
        // waiting for a condition.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(edit.isFinishing)
        assertTrue(requests.isEmpty())
    }
}
