/*
 * Opens TagActivity through LoginRouter.tagIntent and checks that it hosts a PlayerNewsFragment
 * with the tag id, the title in the toolbar and a NewsAdapter. It also checks which SearchCategory
 * the tag's news is asked for under: TEAM gives TEAM, NONE gives TAG, TOURNAMENT gives TOURNAMENT.
 * openTag builds the screen and returns the fragment. askedSource reads the "source" entry from
 * the view model's tagFollowStatus. No canned gateway is installed, so the news test accepts
 * either loaded items or the error view.
 */
package etalon.sports.ru.tags

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.NewsAdapter
import app.activity.LoginRouter
import app.network.NewsTagViewModel
import app.search2.SearchCategory
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.player.R as PlayerR
import etalon.tribuna.com.enums.TagTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.news.PlayerNewsFragment

@RunWith(RobolectricTestRunner::class)
class TagActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun tagIntentOpensTheNewsOfTheTag() {
        val fragment = openTag("team-1", TagTypeEnum.TEAM)
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(PlayerR.id.rvNews)

        assertEquals("team-1", fragment.requireArguments().getString("arg_tag_id"))
        // The toolbar shows the tag's title from the route.
        assertEquals("Title", (fragment.requireActivity() as AppCompatActivity).supportActionBar!!.title.toString())
        assertTrue(list.adapter is NewsAdapter)
        // The news of a team's tag are asked for as a team's.
        assertEquals(SearchCategory.TEAM, askedSource(fragment))
        // The first page comes from the gateway, or its error when no gateway answers.
        val zeroLayout = view.findViewById<View>(PlayerR.id.zeroLayout)
        // Polls for up to 20 seconds. The sleep gives background work time to finish, and each
        // idle delivers its results on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (zeroLayout.visibility != View.VISIBLE && list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Either outcome passes, because the answer depends on whether a gateway responds.
        assertTrue(zeroLayout.visibility == View.VISIBLE || list.adapter!!.itemCount > 0)
        // The progress view must be hidden in both outcomes.
        assertEquals(View.GONE, view.findViewById<View>(PlayerR.id.progress).visibility)
    }

    @Test
    fun tagOfNoKindIsAskedForAsAPlainTag() {
        assertEquals(SearchCategory.TAG, askedSource(openTag("tag-1", TagTypeEnum.NONE)))
    }

    @Test
    fun tournamentTagIsAskedForAsATournaments() {
        assertEquals(SearchCategory.TOURNAMENT, askedSource(openTag("tournament-1", TagTypeEnum.TOURNAMENT)))
    }

    private fun openTag(tagId: String, type: TagTypeEnum): PlayerNewsFragment {
        val router = GlobalContext.get().get<LoginRouter>()
        val activity = Robolectric.buildActivity(TagActivity::class.java, router.tagIntent(tagId, "Title", type)).setup().get()
        // Commits the fragment transaction posted during setup before findFragmentById runs.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is PlayerNewsFragment)
        return fragment as PlayerNewsFragment
    }

    /** The source the screen's view model asked the tag with, as its follow status tells it. */
    private fun askedSource(fragment: PlayerNewsFragment): Any? {
        // Asked with the fragment as owner, so this is the fragment's own view model instance.
        val viewModel = fragment.getViewModel<NewsTagViewModel>()
        // An empty observer keeps the LiveData active, so a value that is only produced while
        // observed gets computed. The idle then delivers it.
        viewModel.tagFollowStatus.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        // Either !! throws if the status or its input data is still null.
        return viewModel.tagFollowStatus.value!!.inputData!!["source"]
    }
}
