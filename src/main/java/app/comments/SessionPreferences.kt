package app.comments

import app.prefs2.Preferences
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and writes values in mainPreferences through delegated properties; a key that was never
 * written falls back to the default given with it.
 */
class SessionPreferences(mainPreferences: Preferences) : SessionProvider {

    private val sessionToken by mainPreferences.stringPreference("session_token", default = "")

    private val team by mainPreferences.stringPreference(
        name = "team_endpoint", default = "juventus"
    )

    private val lang by mainPreferences.stringPreference(
        name = "lang", default = "it"
    )

    private val countSessions by mainPreferences.intPreference(name = "count_sessions", default = 0)

    private var isNeedToShowNewBlogsBadge by mainPreferences.booleanPreference(
        "is_need_to_show_new_blogs_badge",
        default = true
    )

    /**
     * Each Single reads its preference when subscribed, not when built, so later writes show.
     */
    override val limit: Single<Int>
        get() = Single.fromCallable { countSessions }

    override val userId: Single<String>
        get() = Single.fromCallable { team }

    override val deviceId: Single<String>
        get() = Single.fromCallable { lang }

    override fun getSessionToken(): Single<String> =
        Single.fromCallable { sessionToken }

    override val flag: Single<Boolean>
        get() = Single.fromCallable { isNeedToShowNewBlogsBadge }

    /**
     * The write runs only on subscription; ignoreElement drops the Unit result.
     */
    override fun setShowBlogsBadge(show: Boolean): Completable =
        Single.fromCallable { isNeedToShowNewBlogsBadge = show }.ignoreElement()

}
