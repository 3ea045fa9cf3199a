/*
 * Builds the Intents that open the app's screens and is the LoginRouter implementation shown here.
 * Callers get it only through create, and AppModule registers the result as a Koin single built
 * from androidContext(), so one instance and its stored context serve every request. Most methods
 * pass that context, a target activity class and key/value pairs to createIntent. Several screens
 * are reached from more than one method, so keys such as "id", "push" and "arg_chat_id" recur
 * across methods. viewUrlWithToken is the exception: it builds a browser view Intent for a
 * post-creation URL instead of naming an activity class.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

import app.activity.LoginRouter

import errorhandling.createIntent

import etalon.sports.ru.auth.ui.presentation.AuthActivity
import etalon.sports.ru.bans.feature.presentation.BanSelectActivity
import etalon.sports.ru.billing.ui.PaidSubscriptionActivity
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.sports.ru.blogs.create.CreateBlogPostActivity
import etalon.sports.ru.chat.presentation.screen.chat.ChatActivity
import etalon.sports.ru.chat.presentation.screen.create_room.CreateChatRoomActivity
import etalon.sports.ru.chat.presentation.screen.rooms.ChatRoomListActivity
import etalon.sports.ru.comment.list.CommentListActivity
import app.model.PhotoLabelModel
import etalon.sports.ru.content.utils.ImageFullscreenActivity
import etalon.sports.ru.devmode.DeveloperActivity
import etalon.sports.ru.experimental.newapp.NewAppActivity
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.match.presentation.screen.MatchActivity
import etalon.sports.ru.match.presentation.screen.tour.OtherTourMatchListActivity
import etalon.sports.ru.more.MoreActivity
import etalon.sports.ru.more.about.AboutActivity
import etalon.sports.ru.more.language.LanguageActivity
import etalon.sports.ru.more.notification.NotificationActivity
import etalon.sports.ru.more.notification.announcement.AnnouncementMatchActivity
import etalon.sports.ru.news.post.NewsActivity
import etalon.sports.ru.player.presentation.screen.list.SquadActivity
import etalon.sports.ru.player.presentation.screen.main.PlayerActivity
import etalon.sports.ru.standing.tournament.TournamentActivity
import etalon.sports.ru.standing.tournament.home.HomeTournamentActivity
import etalon.sports.ru.tags.TagActivity
import etalon.sports.ru.team.TeamActivity
import etalon.sports.ru.user.ui.presentation.screen.UserActivity
import etalon.sports.ru.user.ui.presentation.screen.UserEditActivity
import etalon.sports.ru.user.ui.presentation.screen.country.CountrySelectActivity
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.TagTypeEnum

/**
 * The private constructor means instances exist only through the companion's create, which hands
 * back the LoginRouter type rather than IntentFactory.
 */
class IntentFactory private constructor(
    private val context: Context
) : LoginRouter {

    /**
     * lang and team are inserted as raw path segments with no escaping. With postId null the path
     * ends at "create-post" with no trailing slash. With postId "42" it ends "create-post/42/".
     */
    private fun buildCreatePostUrl(
        lang: String,
        team: String,
        postId: String?
    ): String {
        val url = StringBuilder("https://portal.example/$lang/$team/blogs/create-post")
        if (postId != null) {
            url.append("/$postId/")
        }

        return url.toString()
    }

    /**
     * All four pairs are passed even when their values are null. The season goes under
     * "season_id", the same key tournamentIntent uses for its id.
     */
    override fun matchIntent(
        matchId: String,
        season: String?,
        homeTeamId: String?,
        awayTeamId: String?
    ): Intent = createIntent(
        context,
        MatchActivity::class.java,
        "id" to matchId,
        "season_id" to season,
        "home_team_id" to homeTeamId,
        "away_team_id" to awayTeamId
    )

    override fun notificationsIntent(): Intent = createIntent(context, NotificationActivity::class.java)

    /**
     * image is typed Any here, and the cast to PhotoLabelModel happens in this call. Passing any
     * other type throws ClassCastException before an Intent is built. The method shares the "id"
     * key with newsIntent and adds "news_photo".
     */
    override fun newsWithPhotoIntent(newsId: String, image: Any): Intent =
        createIntent(context, NewsActivity::class.java, "id" to newsId, "news_photo" to image as PhotoLabelModel)

    override fun moreIntent(): Intent = createIntent(context, MoreActivity::class.java)

    /**
     * The Intent names no component, so the system picks whichever app handles ACTION_VIEW for the
     * URL. The stored context is not used here.
     */
    override fun viewUrlWithToken(
        sessionToken: String,
        lang: String,
        team: String,
        postId: String?
    ): Intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(buildCreatePostUrl(lang, team, postId))
        ).apply {
            // The browser sends these as extra request headers
            val bundle = Bundle()
            // The Bundle maps a header name to its value, so the session token travels as a
            // request header instead of appearing in the URL string.
            bundle.putString("X-Auth-Token", sessionToken)
            putExtra(Browser.EXTRA_HEADERS, bundle)
        }

    override fun announcementMatchIntent(): Intent = createIntent(context, AnnouncementMatchActivity::class.java)

    override fun developerIntent(): Intent = createIntent(context, DeveloperActivity::class.java)

    /**
     * Opens the same ChatActivity as chatReplyIntent under the same "arg_chat_id" key, but without
     * a message id or reply flag.
     */
    override fun chatIntent(chatId: String, chatTitle: String?): Intent =
        createIntent(context, ChatActivity::class.java, "arg_chat_id" to chatId, "arg_chat_title" to chatTitle)

    /**
     * This is the full variant for CommentListActivity. commentThreadIntent sends only the object
     * type, news id and thread title to the same activity, leaving out the push, message and
     * display flags.
     */
    override fun commentListIntent(
        objectType: ObjectType,
        newsId: String,
        threadCommentId: String?,
        messageId: String?,
        isShowReply: Boolean,
        isShowKeyboard: Boolean,
        threadTitle: String?,
        push: Boolean,
        pushType: String?
    ): Intent = createIntent(
        context,
        CommentListActivity::class.java,
        "push" to push,
        "push_type" to pushType,
        "object_type" to objectType,
        "news_id" to newsId,
        "thread_comment_id" to threadCommentId,
        "message_id" to messageId,
        "is_show_reply" to isShowReply,
        "is_show_keyboard" to isShowKeyboard,
        "thread_title" to threadTitle
    )

    /**
     * This method has no override, so it sits outside LoginRouter and is reached only through
     * blogPostCreateIntent on that type. It sends no id pair.
     */
    fun createBlogPostIntent(): Intent = createIntent(context, CreateBlogPostActivity::class.java)

    override fun authIntent(): Intent = createIntent(context, AuthActivity::class.java)

    override fun userIntent(userId: String): Intent =
        createIntent(context, UserActivity::class.java, "user_id" to userId)

    override fun banSelectIntent(userId: String): Intent =
        createIntent(context, BanSelectActivity::class.java, "user_id" to userId)

    override fun aboutIntent(): Intent = createIntent(context, AboutActivity::class.java)

    override fun paidSubscriptionIntent(): Intent = createIntent(context, PaidSubscriptionActivity::class.java)

    /**
     * tagType is cast to TagTypeEnum in this call. Any other type throws ClassCastException, as
     * with the photo cast in newsWithPhotoIntent.
     */
    override fun tagIntent(tagId: String, tagTitle: String, tagType: Any): Intent =
        createIntent(context, TagActivity::class.java, "arg_tag_id" to tagId, "arg_tag_title" to tagTitle, "arg_tag_type" to tagType as TagTypeEnum)

    override fun playerIntent(playerId: String, push: Boolean): Intent =
        createIntent(context, PlayerActivity::class.java, "arg_player_id" to playerId, "push" to push)

    override fun newsIntent(newsId: String, push: Boolean): Intent =
        createIntent(context, NewsActivity::class.java, "id" to newsId, "push" to push)

    override fun languageIntent(): Intent = createIntent(context, LanguageActivity::class.java)

    override fun chatRoomListIntent(): Intent = createIntent(context, ChatRoomListActivity::class.java)

    /**
     * The whole nextIntent is passed as a pair value, so one Intent is nested inside the one
     * returned.
     */
    override fun newAppIntent(nextIntent: Intent): Intent =
        createIntent(context, NewAppActivity::class.java, "arg_next_intent" to nextIntent)

    override fun squadIntent(): Intent = createIntent(context, SquadActivity::class.java)

    override fun teamIntent(teamId: String): Intent =
        createIntent(context, TeamActivity::class.java, "team_id" to teamId)

    override fun countrySelectIntent(currentCountry: String?): Intent =
        createIntent(context, CountrySelectActivity::class.java, "current_country" to currentCountry)

    /**
     * Chooses the variant by nullness. For example, null gives an Intent with no id pair, while
     * "abc" gives createBlogPostWithIdIntent("abc"), which carries "arg_blog_post_id".
     */
    override fun blogPostCreateIntent(blogPostId: String?): Intent =
        if (blogPostId == null) createBlogPostIntent() else createBlogPostWithIdIntent(blogPostId)

    override fun imageFullscreenIntent(photoUrl: String, newsId: String): Intent =
        createIntent(context, ImageFullscreenActivity::class.java, "photo_url" to photoUrl, "news_id" to newsId)

    override fun otherTourMatchesIntent(matchId: String): Intent =
        createIntent(context, OtherTourMatchListActivity::class.java, "match_id" to matchId)

    override fun chatReplyIntent(chatId: String, messageId: String, isReply: Boolean): Intent =
        createIntent(context, ChatActivity::class.java, "arg_chat_id" to chatId, "arg_chat_message_id" to messageId, "arg_is_reply" to isReply)

    override fun mainIntent(): Intent = createIntent(context, MainActivity::class.java)

    /**
     * The id is sent under "season_id", not a tournament-named key, which matches the key
     * matchIntent uses for its season.
     */
    override fun tournamentIntent(seasonTournamentId: String): Intent =
        createIntent(context, TournamentActivity::class.java, "season_id" to seasonTournamentId)

    /**
     * Shares the "id" key with matchIntent and adds "push" and "body", but sends none of the
     * season or team pairs.
     */
    override fun matchPushIntent(matchId: String, push: Boolean, pushBody: String): Intent =
        createIntent(context, MatchActivity::class.java, "id" to matchId, "push" to push, "body" to pushBody)

    /**
     * enemyId may be null and is still passed as a pair, alongside the required match id.
     */
    override fun homeTournamentIntent(enemyId: String?, matchId: String): Intent =
        createIntent(context, HomeTournamentActivity::class.java, "enemy_id" to enemyId, "match_id" to matchId)

    override fun commentThreadIntent(
        objectType: ObjectType,
        newsId: String,
        threadTitle: String?
    ): Intent =
        createIntent(
            context,
            CommentListActivity::class.java,
            "object_type" to objectType,
            "news_id" to newsId,
            "thread_title" to threadTitle
        )

    override fun createChatRoomIntent(): Intent = createIntent(context, CreateChatRoomActivity::class.java)

    override fun userEditIntent(): Intent = createIntent(context, UserEditActivity::class.java)

    override fun createBlogPostWithIdIntent(blogPostId: String): Intent =
        createIntent(context, CreateBlogPostActivity::class.java, "arg_blog_post_id" to blogPostId)

    override fun blogPostIntent(blogPostId: String): Intent =
        createIntent(context, BlogPostActivity::class.java, "id" to blogPostId)

    companion object {
        // Returns the interface type. The given Context is kept for the instance's whole life, and
        // AppModule supplies androidContext() for it.
        fun create(applicationContext: Context): LoginRouter {
            return IntentFactory(applicationContext)
        }
    }

}
