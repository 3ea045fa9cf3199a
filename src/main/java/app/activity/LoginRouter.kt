/*
 * Declares the intents that open the app's screens. Each method only builds an Intent; the caller
 * decides whether to start it. BlogPostFragment, for example, injects the router from Koin and
 * passes tagIntent, userIntent, imageFullscreenIntent and commentListIntent to startActivity.
 * Nullable parameters may be left out by a caller that has no such value.
 */
package app.activity

import android.content.Intent
import etalon.tribuna.com.enums.ObjectType

/**
 * The intents that open the app's screens (app/navigation/IntentFactory.kt builds them).
 */
interface LoginRouter {
    fun matchIntent(matchId: String, season: String?, homeTeamId: String?, awayTeamId: String?): Intent
    fun notificationsIntent(): Intent
    fun newsWithPhotoIntent(newsId: String, image: Any): Intent
    fun moreIntent(): Intent
    fun viewUrlWithToken(sessionToken: String, lang: String, team: String, postId: String?): Intent
    fun announcementMatchIntent(): Intent
    fun developerIntent(): Intent
    fun chatIntent(chatId: String, chatTitle: String?): Intent
    /**
     * Most arguments are optional. BlogPostFragment opens a post's whole comment list with only
     * objectType and newsId set: it passes null for the thread, message, title and push type, and
     * false for every flag.
     */
    fun commentListIntent(
        objectType: ObjectType,
        newsId: String,
        threadCommentId: String?,
        messageId: String?,
        isShowReply: Boolean,
        isShowKeyboard: Boolean,
        threadTitle: String?,
        push: Boolean,
        pushType: String?
    ): Intent
    fun authIntent(): Intent
    fun userIntent(userId: String): Intent
    fun banSelectIntent(userId: String): Intent
    fun aboutIntent(): Intent
    fun paidSubscriptionIntent(): Intent
    /**
     * tagType is untyped here. BlogPostFragment passes on the type that its adapter's tag click
     * listener gives it.
     */
    fun tagIntent(tagId: String, tagTitle: String, tagType: Any): Intent
    fun playerIntent(playerId: String, push: Boolean): Intent
    fun newsIntent(newsId: String, push: Boolean): Intent
    fun languageIntent(): Intent
    fun chatRoomListIntent(): Intent
    fun newAppIntent(nextIntent: Intent): Intent
    fun squadIntent(): Intent
    fun teamIntent(teamId: String): Intent
    fun countrySelectIntent(currentCountry: String?): Intent
    fun blogPostCreateIntent(blogPostId: String?): Intent
    fun imageFullscreenIntent(photoUrl: String, newsId: String): Intent
    fun otherTourMatchesIntent(matchId: String): Intent
    fun chatReplyIntent(chatId: String, messageId: String, isReply: Boolean): Intent
    fun mainIntent(): Intent
    fun tournamentIntent(seasonTournamentId: String): Intent
    fun matchPushIntent(matchId: String, push: Boolean, pushBody: String): Intent
    fun homeTournamentIntent(enemyId: String?, matchId: String): Intent
    fun commentThreadIntent(objectType: ObjectType, newsId: String, threadTitle: String?): Intent
    fun createChatRoomIntent(): Intent
    fun userEditIntent(): Intent
    fun createBlogPostWithIdIntent(blogPostId: String): Intent
    fun blogPostIntent(blogPostId: String): Intent
}
