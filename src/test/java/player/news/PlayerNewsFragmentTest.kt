/*
 * Opens PlayerActivity from the router's player intent, puts a PlayerNewsFragment for a bare
 * player model in the host container, and watches its news list. The first test has no canned
 * answer, so it accepts either the zero layout or a filled list and only requires the progress
 * view to be gone. The second test loads canned JSON, waits for a title, clicks the row around it,
 * and checks the NewsActivity intent that the click starts. Koin is stopped after each test.
 */
package player.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoLabelModel
import etalon.sports.ru.news.post.NewsActivity
import adapters.NewsAdapter
import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.AvatarModel
import etalon.sports.ru.player.domain.model.PlayerModel
import etalon.sports.ru.player.domain.model.PlayerTotalStatModel
import etalon.sports.ru.player.presentation.screen.main.PlayerActivity
import model.PlayerPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.loadCannedGateway
import testing.shownTexts

@RunWith(RobolectricTestRunner::class)
class PlayerNewsFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun newsTabAsksTheNewsOfThePlayersTagAndEndsItsLoad() {
        val router = GlobalContext.get().get<LoginRouter>()
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, router.playerIntent("player-1", false)).setup().get()

        val fragment = PlayerNewsFragment.newInstance(player("player-1"))
        activity.supportFragmentManager.beginTransaction()
            .replace(BaseR.id.fragment_host_container, fragment)
            .commitNow()
        val view = fragment.requireView()
        val progress = view.findViewById<View>(R.id.progress)
        val list = view.findViewById<RecyclerView>(R.id.rvNews)

        // The player's id is stored as the news tag id.
        assertEquals("player-1", fragment.requireArguments().getString("arg_tag_id"))
        assertTrue(list.adapter is NewsAdapter)
        // The tag's first page is asked for at once; it comes from the gateway, or its error when
        // no gateway answers.
        val zeroLayout = view.findViewById<View>(R.id.zeroLayout)
        // Polls for up to 20 s. Each pass sleeps 50 ms for background work, then runs the main
        // looper's pending tasks, and the loop stops once the zero layout shows or the list has
        // items.
        val deadline = System.currentTimeMillis() + 20_000
        while (zeroLayout.visibility != View.VISIBLE && list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(zeroLayout.visibility == View.VISIBLE || list.adapter!!.itemCount > 0)
        // The progress view is hidden in both outcomes.
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun newsRowOpensTheArticleWithItsPhoto() {
        // The canned gateway answers with this resource's JSON, and it is loaded before the screen
        // is built.
        loadCannedGateway(javaClass.getResource("/player/news/tag-news.json")!!.readText())
        val router = GlobalContext.get().get<LoginRouter>()
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, router.playerIntent("player-1", false)).setup().get()
        val fragment = PlayerNewsFragment.newInstance(player("player-1"))
        activity.supportFragmentManager.beginTransaction().replace(BaseR.id.fragment_host_container, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvNews)
        assertTrue(idleUntil { "Derby win at home" in shownTexts(list) })

        // A tap on the row's title goes to the row, which opens the article.
        var row: View? = titleOf(list, "Derby win at home")
        // Climbs from the title's TextView to its first clickable ancestor; if there is none, row
        // ends up null and the !! below throws.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()

        // This is the intent the click started, taken from the shadow activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, started.component!!.className)
        assertEquals("n1", started.getStringExtra("id"))
        assertTrue(started.extras!!.get("news_photo") is PhotoLabelModel)
    }

    /**
     * Searches depth-first for the first TextView whose text equals the title, and returns null if
     * there is none.
     */
    private fun titleOf(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titleOf(view.getChildAt(it), title) }
        else -> null
    }

    /**
     * Only the id matters here; every other field is blank, zero or empty.
     */
    private fun player(id: String) = PlayerModel(
        id, "Player", "First", "Last", AvatarModel(null), PlayerPosition.FORWARD, "", AvatarModel(null),
        emptyList(), emptyList(), PlayerTotalStatModel(0, 0, 0, 0, 0), emptyList(), emptyList(), emptyList(),
    )
}
