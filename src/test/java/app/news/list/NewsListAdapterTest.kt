/*
 * Binds one NewsModel through a ListDelegationAdapter that wraps the NewsListAdapter delegate,
 * with no RecyclerView. It then checks the row's texts, click forwarding, reaction toggling and
 * the teaser's line cut. Listeners record what they receive into clicked and reactions. The
 * reaction listener also asserts type NEWS and id n1, so a reaction reported for any other object
 * fails the test. Each call to row() builds a fresh adapter and holder.
 */
package app.news.list

import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import app.binding.ArticleBinding
import app.binding.FooterBinding
import app.model.NewsModel
import app.model.ParagraphElement
import app.model.ParagraphModel
import app.model.TextModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import etalon.sports.ru.news.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reaction.UserReaction

/**
 * A news row of the news list: it shows the news, its view and like counts and its label, and
 * passes clicks and reactions on with the action chosen from the row's state.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListAdapterTest {

    /**
     * NewsModel instances passed to the click listener, in click order.
     */
    private val clicked = mutableListOf<NewsModel>()
    /**
     * Action and reaction pairs passed to the reaction listener, in click order.
     */
    private val reactions = mutableListOf<Pair<ModerationAction, UserReaction>>()

    /**
     * An editorial news already liked by the user, with 3 likes and no view count.
     */
    private val news = NewsModel(
        id = "n1", title = "Derby tonight", source = "club", author = "editor", authorProfile = null,
        link = null, advertisement = false, url = "/news/n1", isEditorial = true, isUgc = false,
        ugcType = null, userReaction = UserReaction.LIKE, likesCount = 3,
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * With one item, position 0 picks the delegate's view type; the holder is created and bound
     * but never attached.
     */
    private fun row(item: NewsModel = news): View {
        val adapter = ListDelegationAdapter<List<Any>>(
            NewsListAdapter(
                onBrowseListener = {},
                onClickListener = { clicked.add(it) },
                onCommentListener = { _, _, _ -> },
                reactionListener = { action, type, id, reaction, _ ->
                    assertEquals(ObjectType.NEWS, type)
                    assertEquals("n1", id)
                    reactions.add(action to reaction)
                },
                onPollListener = { _, _, _, _ -> },
                onShareListener = { _, _, _ -> },
            )
        )
        adapter.items = listOf(item)
        // Used only as the parent for inflating the row's layout.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun rowShowsTheNewsAndPassesClicksOn() {
        val view = row()
        val content = ArticleBinding.bind(view.findViewById(R.id.ltNewsContent))
        val social = FooterBinding.bind(view.findViewById(R.id.ltNewsSocial))
        // The label container is bound as an ArticleBinding only to reach its title text view.
        val label = ArticleBinding.bind(view.findViewById(R.id.l)).title

        assertEquals("Derby tonight", content.footnote.text.toString())
        // With no view count in the model, the row shows this text instead of a number.
        assertEquals("No views yet", social.subtitle.text.toString())
        // The likesCount of 3 is shown as plain text.
        assertEquals("3", social.title.text.toString())
        assertEquals("Editorial", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)

        content.root.performClick()
        // The click listener gets the same instance that was bound, not a copy.
        assertSame(news, clicked.single())
    }

    @Test
    fun likeOfALikedNewsDeletesItAndDislikeThenRates() {
        val social = FooterBinding.bind(row().findViewById(R.id.ltNewsSocial))
        // The like icon starts selected because userReaction is LIKE.
        assertTrue(social.fourthIcon.isSelected)

        // Tapping like on a liked news sends DELETE of LIKE and deselects it; tapping dislike
        // afterwards sends RATE of DISLIKE and selects it.
        social.fourthIcon.performClick()
        assertFalse(social.fourthIcon.isSelected)
        social.thirdIcon.performClick()
        assertTrue(social.thirdIcon.isSelected)

        assertEquals(
            listOf(ModerationAction.DELETE to UserReaction.LIKE, ModerationAction.RATE to UserReaction.DISLIKE),
            reactions
        )
    }

    @Test
    fun aTeaserCutToThreeLinesShowsWholeWhenMeasuredWithRoomForAll() {
        val teaser = "Late goal\nLevel derby\nSame places\nNext week"
        // With an empty title, the structured description's text becomes the row's summary.
        val untitled = NewsModel(
            id = "n2", title = "", source = "club", author = "editor", authorProfile = null,
            link = null, advertisement = false, url = "/news/n2", isEditorial = true, isUgc = false,
            ugcType = null, userReaction = UserReaction.NONE,
            structuredDescription = listOf(ParagraphModel(listOf(ParagraphElement(innerContent = TextModel(teaser))))),
        )
        val summary = ArticleBinding.bind(row(untitled).findViewById(R.id.ltNewsContent)).summary
        // 1000 px wide with unbounded height, so only maxLines limits the lines shown.
        val width = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        // At the default limit the four-line teaser is cut and ends with the read-more suffix.
        summary.measure(width, height)
        assertTrue(summary.text.endsWith("read more"))
        // Raising the limit to 4 leaves room for every line, so a new measure restores the full
        // text.
        summary.maxLines = 4
        summary.measure(width, height)
        assertEquals(teaser, summary.text.toString())
    }
}
