/*
 * Supplies notification settings for pushes that open CommentListActivity. Unlike the other
 * builders, it reads the push bundle to add a screen for the commented object beneath the target.
 * The target intent, flags, icons and auto-cancel are fixed at construction.
 */
package app.notifications

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import errorhandling.createIntent
import etalon.sports.ru.base.R
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.sports.ru.comment.list.CommentListActivity
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.news.post.NewsActivity
import etalon.tribuna.com.enums.ObjectType
import app.config2.ConfigSource
import notifications.BaseNotificationBuilder

class CommentNotification(
    context: Context,
    remoteConfigRepository: ConfigSource
) : BaseNotificationBuilder(context, remoteConfigRepository) {

    /**
     * Returned by reference from getTargetIntent, so one instance is reused for every comment
     * notification.
     */
    private val intent: Intent = Intent(context, CommentListActivity::class.java)
    private val flags: Int? = Intent.FLAG_ACTIVITY_CLEAR_TOP
    /**
     * On API 23 and up the PendingIntent is also made immutable. Below that, only
     * FLAG_UPDATE_CURRENT is set.
     */
    private val pendingFlags: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE else FLAG_UPDATE_CURRENT
    private val smallIconRes: Int = R.drawable.ic_notification_small
    private val largeIconRes: Int = R.drawable.ic_notification_large
    private val autoCancel: Boolean = true

    override fun getBackStackIntents(bundle: Bundle): List<Intent> {
        val intents: MutableList<Intent> = mutableListOf()
        // MainActivity is always the first entry, whatever the bundle holds.
        intents.add(createIntent(context, MainActivity::class.java))

        // The object type is read as a parcelable under "object_type". BLOGPOST or NEWS builds a
        // detail intent with "id" set to the "news_id" string, which may be null if that key is
        // absent. Any other type, or no type, gives null. For example, a NEWS comment yields
        // [MainActivity, NewsActivity].
        val detailIntent = when (bundle.getParcelable<ObjectType?>("object_type")) {
            ObjectType.BLOGPOST -> createIntent(context, BlogPostActivity::class.java, "id" to bundle.getString("news_id"))
            ObjectType.NEWS -> createIntent(context, NewsActivity::class.java, "id" to bundle.getString("news_id"))
            else -> null
        }

        // The detail intent is appended only when one was built, so the list always has one or two
        // entries.
        detailIntent?.let { intents.add(it) }
        return intents
    }

    override fun getTargetIntent(): Intent = intent

    override fun isAutoCancel(): Boolean = autoCancel

    override fun getIntentFlags(): Int? = flags

    override fun getSmallIconRes(): Int = smallIconRes

    override fun getPendingIntentFlags(): Int = pendingFlags

    override fun getLargeIconRes(): Int = largeIconRes

}
