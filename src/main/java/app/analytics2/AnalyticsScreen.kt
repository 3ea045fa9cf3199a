/*
 * Turns each analytics screen into a nested parameter map in which every level is a one-entry map
 * and the deepest value is a string. There are four open builders, taking no arguments or one, two
 * or three strings, and each constant overrides exactly one of them. The builders a constant does
 * not override return an empty map, so a caller must pick the builder that matches the constant,
 * or it silently gets nothing. Caller strings become either leaf values or map keys, depending on
 * the constant. The same top-level key can hold a string for one constant and a map for another.
 */
package app.analytics2

enum class AnalyticsScreen {

    /**
     * The postfix becomes the leaf value, so buildParams("news") gives {"feed": {"all": "news"}}.
     */
    FEED_ALL {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "feed" to mapOf(
                    "all" to postfix
                )
            )
        }
    },
    FEED_MAIN_NEWS {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "feed" to mapOf(
                    "main" to "news"
                )
            )
        }
    },
    /**
     * Unlike FEED_TAG below, which takes two arguments, this puts the postfix directly under "tag"
     * as a string, so the two constants give different value types at feed.tag.
     */
    FEED_TAGS {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "feed" to mapOf(
                    "tag" to postfix
                )
            )
        }
    },
    SQUAD {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "team" to "squad"
            )
        }
    },
    /**
     * The caller's first string becomes a key: buildPairParams("league", "table") gives {"team":
     * {"standings": {"league": "table"}}}, while SQUAD puts a plain string under the same "team"
     * key.
     */
    STANDING {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "team" to mapOf(
                    "standings" to mapOf(
                        first to second
                    )
                )
            )
        }
    },
    SCHEDULE {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "schedule" to postfix
            )
        }
    },
    TEAM {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "team" to postfix
            )
        }
    },
    CONTENT_NEWS {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "content" to mapOf(
                    "news" to postfix
                )
            )
        }
    },
    CONTENT_BLOG_POST {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "content" to mapOf(
                    "post" to postfix
                )
            )
        }
    },
    /**
     * The first string becomes a key and the second is wrapped under "image_id":
     * buildPairParams("n1", "i7") gives {"image_container": {"news": {"n1": {"image_id": "i7"}}}}.
     */
    CONTENT_IMAGE {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "image_container" to mapOf(
                    "news" to mapOf(
                        first to mapOf(
                            "image_id" to second
                        )
                    )
                )
            )
        }
    },
    /**
     * Same shape as CONTENT_IMAGE; only the middle key differs, "gallery" instead of "news".
     */
    CONTENT_GALLERY {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "image_container" to mapOf(
                    "gallery" to mapOf(
                        first to mapOf(
                            "image_id" to second
                        )
                    )
                )
            )
        }
    },
    /**
     * Here "profile" holds a string, while the PROFILE_* constants and PROFILE_USER_TAB put a map
     * under the same key, so consumers must accept both types.
     */
    LOG_IN {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "profile" to "sign"
            )
        }
    },
    SETTINGS {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "all"
            )
        }
    },
    PROFILE_NOTIFICATION {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "profile" to mapOf("main" to "notification")
            )
        }
    },
    PROFILE_POSTS {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "profile" to mapOf("main" to "posts")
            )
        }
    },
    /**
     * Both arguments are caller-supplied, so the inner key is chosen at the call site rather than
     * fixed as "main" like the neighbouring profile constants.
     */
    PROFILE_USER_TAB {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "profile" to mapOf(first to second)
            )
        }
    },
    EDIT_PROFILE {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "profile" to mapOf("main" to "edit")
            )
        }
    },
    USER_PROFILE {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "profile" to postfix
            )
        }
    },
    /**
     * Gives {"comments": {first: second}}; COMMENTS_REPLIES nests one level deeper under the same
     * top-level key.
     */
    COMMENTS {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "comments" to mapOf(first to second)
            )
        }
    },
    /**
     * Example: buildTripleParams("news", "42", "7") gives {"comments": {"news": {"42":
     * {"replies_to": "7"}}}}, so the first two arguments are keys and only the third is a value.
     */
    COMMENTS_REPLIES {
        override fun buildTripleParams(
            first: String,
            second: String,
            third: String,
        ): Map<String, Any> {
            return mapOf(
                "comments" to mapOf(first to mapOf(second to mapOf("replies_to" to third)))
            )
        }
    },
    CHAT_LIST {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "chat" to "list"
            )
        }
    },
    /**
     * CHAT_LIST puts the string "list" under "chat", while this constant and CHAT_REPLIES put a
     * map there.
     */
    CHAT {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "chat" to mapOf(first to second)
            )
        }
    },
    CHAT_EDITOR {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "chat_editor" to postfix
            )
        }
    },
    /**
     * Same nesting as COMMENTS_REPLIES, with "chat" as the top-level key.
     */
    CHAT_REPLIES {
        override fun buildTripleParams(
            first: String,
            second: String,
            third: String,
        ): Map<String, Any> {
            return mapOf(
                "chat" to mapOf(first to mapOf(second to mapOf("replies_to" to third)))
            )
        }
    },
    /**
     * The first string becomes a key under "lineups", giving {"match": {"lineups": {first:
     * second}}}.
     */
    MATCH_LINEUPS {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "match" to mapOf(
                    "lineups" to mapOf(first to second)
                )
            )
        }
    },
    MATCH_SUMMARY {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "match" to mapOf(
                    "summary" to postfix
                )
            )
        }
    },
    MATCH_STANDING {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "match" to mapOf(
                    "standings" to postfix
                )
            )
        }
    },
    MATCH_STATISTIC {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "match" to mapOf(
                    "stats" to postfix
                )
            )
        }
    },
    SETTINGS_PUSH {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "push"
            )
        }
    },
    SETTINGS_LANGUAGE {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "language"
            )
        }
    },
    SETTINGS_ABOUT_US {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "about_us"
            )
        }
    },
    SETTINGS_ANNOUNCEMENT {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "announcement"
            )
        }
    },
    PERMISSION_IMAGE_DOWNLOAD {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "permission" to "image_download"
            )
        }
    },
    SETTING_DEVELOPER {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "settings" to "developer"
            )
        }
    },
    /**
     * The postfix is stored under the top-level key "round".
     */
    OTHER_TOUR {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "round" to postfix
            )
        }
    },
    /**
     * The first string becomes a key inside "tag", giving {"feed": {"tag": {first: second}}}.
     */
    FEED_TAG {
        override fun buildPairParams(first: String, second: String): Map<String, Any> {
            return mapOf(
                "feed" to mapOf("tag" to mapOf(first to second))
            )
        }
    },
    PLAYER_TAG {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "player" to mapOf(
                    "feed" to postfix
                )
            )
        }
    },
    LEGAL_PRIVACY {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "legal" to "privacy_policy"
            )
        }
    },
    LEGAL_TERMS {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "legal" to "terms_conditions"
            )
        }
    },
    PLAYER_INFO {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "player" to mapOf(
                    "info " to postfix
                )
            )
        }
    },
    PLAYER_CAREER {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "player" to mapOf(
                    "career " to postfix
                )
            )
        }
    },
    PLAYER_MATCHES {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "player" to mapOf(
                    "matches " to postfix
                )
            )
        }
    },
    SPLASH {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "splash" to "start"
            )
        }
    },
    /**
     * Gives a string under "web", while POST_EDITOR_EDIT gives a map there with the postfix under
     * "edit".
     */
    POST_EDITOR_CREATE {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "post_editor" to mapOf("web" to "create")
            )
        }
    },
    POST_EDITOR_EDIT {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "post_editor" to mapOf("web" to mapOf("edit" to postfix))
            )
        }
    },
    /**
     * PERSONALIZE_FEED also writes under "popup", but with a fixed value and no arguments.
     */
    POPUP {
        override fun buildParams(postfix: String): Map<String, Any> {
            return mapOf(
                "popup" to postfix
            )
        }
    },
    SUBSCRIPTION_DISABLE_ADS {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "empty" to "subscribe_error"
            )
        }
    },
    COUNTRY_LIST {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "country" to "list"
            )
        }
    },
    ADMIN_BAN_USER {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "admin" to "ban_user"
            )
        }
    },
    PERSONALIZE_FEED {
        override fun buildDefaultParams(): Map<String, Any> {
            return mapOf(
                "popup" to "personalize_feed"
            )
        }
    };

    /**
     * Fallbacks for builders a constant does not override; each returns an empty read-only map
     * instead of throwing, so a mismatched call goes unnoticed.
     */
    open fun buildDefaultParams() = mapOf<String, Any>()
    open fun buildParams(postfix: String) = mapOf<String, Any>()
    open fun buildPairParams(first: String, second: String) = mapOf<String, Any>()
    open fun buildTripleParams(first: String, second: String, third: String) =
        mapOf<String, Any>()


    /**
     * String values that callers can pass as postfix or pair arguments. Nothing in the enum body
     * reads them, so the map keys shown above do not depend on them.
     */
    companion object {
        const val ANALYTICS_SCREEN_FUN = "fun"
        const val ANALYTICS_SCREEN_NEWS = "news"
        const val ANALYTICS_SCREEN_BLOGS = "blogs"
        const val ANALYTICS_SCREEN_CHAT_PINNED = "pinned"
        const val ANALYTICS_SCREEN_CHAT_ORDINARY = "ordinary"
        const val ANALYTICS_SCREEN_COMMENTS = "comments"
        const val ANALYTICS_SCREEN_COMMENT_TOP = "top"
        const val ANALYTICS_SCREEN_COMMENT_NEWEST = "newest"
        const val ANALYTICS_SCREEN_COMMENT_OLDEST = "oldest"
        const val ANALYTICS_SCREEN_CREATE_CHAT_TOPIC = "topic"
        const val ANALYTICS_SCREEN_CREATE_CHAT_TEXT = "text"
        const val ANALYTICS_SCREEN_TAGS = "tags"
        const val ANALYTICS_SCREEN_POSTS = "posts"
        const val ANALYTICS_SCREEN_POPUP_APP_UPDATE = "app_update"
        const val ANALYTICS_SCREEN_POPUP_CRASH = "crash"
        const val ANALYTICS_SCREEN_WORLD_FOOTBALL = "world_football"
    }
}
