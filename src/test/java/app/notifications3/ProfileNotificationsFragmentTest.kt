package app.notifications3

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

    /** Signs in u1 and opens the profile's notifications tab. */
    private fun openNotificationsTab(): ProfileNotificationsFragment {
        loadKoinModules(module { single { gateway } })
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
    }
}
