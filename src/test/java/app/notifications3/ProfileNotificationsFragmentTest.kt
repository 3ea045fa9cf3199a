package app.notifications3

import android.content.Context
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.blogs.R as BlogsR
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.user.ui.R as UiR
import java.io.IOException
import media.MediaItemModel
import model.DailyBonusesModel
import model.PrizeItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.authorized.UserAuthorizedFragment
import testing.cannedGateway
import testing.idleUntil
import testing.openProfileItem

/**
 * The signed-in profile's first tab lists the user's notifications; with no daily bonus on offer
 * the list holds no bonus row.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileNotificationsFragmentTest {

    private val gateway =
        cannedGateway { body -> if (body.contains("UserNotification")) NOTIFICATIONS else """{"data":null}""" }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun notificationsTabListsTheUsersNotifications() {
        val tab = openNotificationsTab()
        val list = tab.requireView().findViewById<RecyclerView>(UiR.id.recyclerView)
        // The "new" label, then the notification.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertTrue(texts(row.itemView).any { it.contains("Giulia Bianchi") })
    }

    @Test
    fun aFailedReloadOfAListWithoutLabelsShowsTheErrorRowBelowIt() {
        val tab = openNotificationsTab()
        val list = tab.requireView().findViewById<RecyclerView>(UiR.id.recyclerView)
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })

        // What the events merger gives for an unclaimed bonus and no events: no label row.
        val bonus = DailyBonusesModel(listOf(PrizeItem(1, "100", "Bonus", "", null, "#FFFFFF", "#000000", true)))
        tab.showRecentEvents(listOf(bonus, MediaItemModel()))
        tab.showError(true, IOException("offline"))
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
    }

    /** A reply to the user, under the user's blog post, reported from its row, is filed against the blog post. */
    @Test
    fun aReportedReplyUnderABlogPostIsFiledAgainstTheBlogPost() {
        val complaint = reportRow("Best derby in years", CommentR.id.imgMore)
        assertTrue(complaint.contains(""""objectType":"BLOGPOST""""))
        assertTrue(complaint.contains(""""objectId":"b1""""))
    }

    /** A comment under the user's blog post, reported from its row, is filed against the blog post. */
    @Test
    fun aReportedCommentUnderABlogPostIsFiledAgainstTheBlogPost() {
        val complaint = reportRow("Nice read", BlogsR.id.r)
        assertTrue(complaint.contains(""""objectType":"BLOGPOST""""))
        assertTrue(complaint.contains(""""objectId":"b1""""))
    }

    /**
     * With a reply and a comment under the user's blog post listed, taps the "more" button [moreId]
     * of the row showing [text], Report in its menu and Send in the complaint dialog; the
     * complaint's request.
     */
    private fun reportRow(text: String, moreId: Int): String {
        val requests = mutableListOf<String>()
        val tab = openNotificationsTab(cannedGateway(requests) { body ->
            if (body.contains("UserNotification")) BLOG_COMMENTS else """{"data":null}"""
        })
        val list = tab.requireView().findViewById<RecyclerView>(UiR.id.recyclerView)
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
        // Laid out as on a screen, so that the rows' menus have a window to show in.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map(list::getChildAt).single { texts(it).contains(text) }
        row.findViewById<View>(moreId).performClick()
        tapInLastWindow("Report")
        tapInLastWindow("Send")
        assertTrue(idleUntil { requests.any { it.contains("CreateCommentComplaintMutation") } })
        return requests.single { it.contains("CreateCommentComplaintMutation") }
    }

    /** Taps the view showing [text] in the last shown window that has one: a menu's row or a dialog's button. */
    private fun tapInLastWindow(text: String) {
        idleUntil { true }
        val windows = WindowManagerGlobal.getInstance().run { viewRootNames.map(::getRootView) }
        var view: View = windows.reversed().firstNotNullOf { find(it, text) }
        while (view.parent !is AdapterView<*> && !view.isClickable) view = view.parent as View
        val menu = view.parent as? AdapterView<*>
        if (menu != null) menu.performItemClick(view, menu.getPositionForView(view), 0) else view.performClick()
        idleUntil { true }
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Signs in u1 and opens the profile's notifications tab. */
    private fun openNotificationsTab(client: ApolloClient = gateway): ProfileNotificationsFragment {
        loadKoinModules(module { single { client } })
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("main_preferences", Context.MODE_PRIVATE).edit()
            .putString("session_token", "token-u1").putString("user_id", "u1").commit()
        app.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE).edit()
            .putString("user", """{"id":"u1","name":"Marco Rossi","roles":[]}""").commit()
        val profile = openProfileItem().childFragmentManager.findFragmentById(UiR.id.A) as UserAuthorizedFragment
        return profile.childFragmentManager.fragments.single { it is ProfileNotificationsFragment } as ProfileNotificationsFragment
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /** The backend stand-in's answer for u1: Giulia Bianchi liked the user's blog post. */
        val NOTIFICATIONS = """{"data":{"userNotificationQueries":{"__typename":"UserNotificationQueries","listOfRecentEvents":[{"__typename":"UserRecentEvent","id":"event1","type":"REACTION","createdAt":1767000000,"watchedAt":null,"action":{"__typename":"ReactionAction","objectType":"BLOGPOST","reaction":{"__typename":"Reaction","objectClass":"BLOGPOST","objectID":"b1","reactionType":"LIKE","user":{"__typename":"User","id":"u2","name":"Giulia Bianchi","avatar":{"__typename":"UserAvatar","main":"http://127.0.0.1:8089/images/avatar.png"},"roles":[{"__typename":"UserRoles","ID":"USER"}],"daysRegistered":1,"banned":null,"bio":"Curva sud","rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":{"__typename":"UserLocation","country":{"__typename":"statCountry","name":"Spain","code":"ESP","iso2":"ES","actual":true,"picture":{"__typename":"StatCountryPicture","main":"http://127.0.0.1:8089/images/es.png","metaInfo":{"__typename":"StatCountryPictureMetaInfo","width":64,"height":48,"size":1024}}},"city":"Madrid"}},"object":{"__typename":"ReactionObject","id":"b1","class":"BLOGPOST","likeCount":1}},"object":{"__typename":"BlogPost","id":"b1","title":"My season review","publicationTime":"1766992800","structuredBody":[{"__typename":"BodyTopElement","type":"paragraph","raw":"raw text","value":{"__typename":"BodyParagraph"}}],"structuredDescription":[{"__typename":"BodyTopElement","type":"paragraph","raw":"raw text","value":{"__typename":"BodyParagraph"}}],"author":{"__typename":"User","id":"u1","name":"Marco Rossi","avatar":{"__typename":"UserAvatar","main":"http://127.0.0.1:8089/images/avatar.png"},"roles":[{"__typename":"UserRoles","ID":"USER"}],"daysRegistered":1,"banned":null,"bio":"Tifoso dal 1990","rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":{"__typename":"UserLocation","country":{"__typename":"statCountry","name":"Italy","code":"ITA","iso2":"IT","actual":true,"picture":{"__typename":"StatCountryPicture","main":"http://127.0.0.1:8089/images/it.png","metaInfo":{"__typename":"StatCountryPictureMetaInfo","width":64,"height":48,"size":1024}}},"city":"Torino"}},"photo":{"__typename":"ResizableImage","main":"http://127.0.0.1:8089/images/b1.png","resize":null,"webp":null,"metaInfo":{"__typename":"ResizableImageMetaInfo","width":640,"height":360,"size":2048}},"application":"web","language":"IT","status":"PUBLISHED","tags":[{"__typename":"Tag","title":"Serie A","id":"tag1","object":{"__typename":"TagObject","type":"TOURNAMENT"}}],"commentsCount":1,"likesCount":1,"userReaction":"NONE","generatedDescription":"How the season went so far","isLong":false,"bodyLength":null,"url":"http://127.0.0.1:8089/blogs/b1"}}}]}}}"""

        /** Comment [id] of u2 under u1's blog post b1, as the backend stand-in gives a comment. */
        fun blogComment(id: String, text: String) = """{"__typename":"Comment","id":"$id","objectId":"b1","objectClass":"BLOGPOST","ctime":"1766999800","text":"$text","likesCount":0,"parentObject":{"__typename":"BlogPost","id":"b1","title":"My season review","description":"How the season went so far"},"user":{"__typename":"User","id":"u2","name":"Giulia Bianchi","avatar":{"__typename":"UserAvatar","main":"http://127.0.0.1:8089/images/avatar.png"},"roles":[{"__typename":"UserRoles","ID":"USER"}],"daysRegistered":1,"banned":null,"bio":"Curva sud","rating":{"__typename":"UserRating","rating":"100","position":"1"},"location":{"__typename":"UserLocation","country":{"__typename":"statCountry","name":"Spain","code":"ESP","iso2":"ES","actual":true,"picture":{"__typename":"StatCountryPicture","main":"http://127.0.0.1:8089/images/es.png","metaInfo":{"__typename":"StatCountryPictureMetaInfo","width":64,"height":48,"size":1024}}},"city":"Madrid"}},"userReaction":"NONE","isEdited":false,"isDeleted":false,"threadCommentsCount":0,"threadId":"c6","parentComment":null,"childThread":{"__typename":"CommentList","list":[],"pageInfo":null}}"""

        /** A reply of u2 to u1's comment and a comment of u2, both under u1's blog post. */
        val BLOG_COMMENTS = """{"data":{"userNotificationQueries":{"__typename":"UserNotificationQueries","listOfRecentEvents":[""" +
            """{"__typename":"UserRecentEvent","id":"event3","type":"COMMENT_REPLY","createdAt":1766999800,"watchedAt":null,"action":{"__typename":"ReplyAction","messageType":"COMMENT","message":${blogComment("c4", "Best derby in years")}}},""" +
            """{"__typename":"UserRecentEvent","id":"event4","type":"COMMENT","createdAt":1766999600,"watchedAt":null,"action":{"__typename":"CommentAction","comment":${blogComment("c6", "Nice read")}}}]}}}"""
    }
}
