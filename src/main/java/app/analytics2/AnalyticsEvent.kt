/*
 * Builds nested maps that describe analytics events, with one enum constant per kind of event. The
 * enum declares six open builders that take zero to five values, and each returns an empty map by
 * default. Every constant overrides only the builders that match its shape, so calling a builder a
 * constant does not override gives an empty map rather than an error. Depending on the constant,
 * each value passed in becomes a leaf value, the key of an inner map, or part of a formatted
 * string. The wrapper functions near the end only forward to these builders, and the companion
 * holds string constants, some of which the builders use as keys or leaves.
 */
package app.analytics2

/*
 * Each entry builds a nested analytics event map:
 * buildEvent() for events without parameters,
 * buildEventWith(Any) for events with one parameter,
 * buildEventPair, buildEventTriple, buildEventQuad and buildEventFifth for events with more parameters.
 */
enum class AnalyticsEvent {

    // tech
    PTR {
        // Takes no input, so every call returns an equal map whose top key "tech" is shared with
        // COLLAPSE; there the value is a nested map rather than a string.
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("tech" to "ptr")
        }
    },
    /**
     * NAVIGATION_UP and NAVIGATION_DOWN share the top key "navigation" and differ only in the
     * string leaf, so a consumer tells them apart by that value alone.
     */
    NAVIGATION_UP {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("navigation" to "up")
        }
    },
    NAVIGATION_DOWN {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("navigation" to "down")
        }
    },
    LINK {
        // The argument is stored as the leaf with its own type, so withValue("feed") gives
        // {link=feed} and withCount(3) gives {link=3} with an Int value.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("link" to any)
        }
    },
    LINK_IMAGE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("link_image" to any)
        }
    },
    VIDEO {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("video" to any)
        }
    },
    SCROLL_VIEW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("scroll_view" to any)
        }
    },
    /**
     * Shares the top key "scroll_view" with SCROLL_VIEW and SCROLL_VIEW_NEXT but nests one level
     * deeper. Under that key this constant holds a map, while SCROLL_VIEW holds whatever the
     * caller passed; withValue(2) here gives {scroll_view={prev=2}}.
     */
    SCROLL_VIEW_PREV {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("scroll_view" to mapOf("prev" to any))
        }
    },
    SCROLL_VIEW_NEXT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("scroll_view" to mapOf("next" to any))
        }
    },
    NOTIFICATION_SCROLL_VIEW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notification_view" to any)
        }
    },
    PARAGRAPH {
        // Joins both values with a slash through string templates, so each is turned into text by
        // its toString; buildEventPair(3, 10) gives {view={paragraph=3/10}}. The slash is only a
        // separator, so a value that already contains one yields more than two segments.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("view" to mapOf("paragraph" to "$any1/$any2"))
        }
    },

    // bookmarks
    BOOKMARK {
        // The first value becomes the key of the inner map and the second its value, so
        // withObject("news", "42") gives {bookmark={news=42}}; keys of that inner map are typed
        // Any, not String.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("bookmark" to mapOf(any1 to any2))
        }
    },

    // reactions
    REACTION_EVENT_BUILDER {
        // Casts the first three values to String before using them as keys at three depths, so any
        // other type throws ClassCastException at the call; the fourth is kept as is. For example,
        // ("like", "comment", "set", 5) gives {like={comment={set=5}}}, the same map
        // REACTION_LIKE_COMMENT builds for 5.
        override fun buildEventQuad(any1: Any, any2: Any, any3: Any, any4: Any): Map<String, Any?> {
            return mapOf(
                any1 as String to mapOf(
                    any2 as String to mapOf(
                        any3 as String to any4
                    )
                )
            )
        }
    },
    REACTION_LIKE_COMMENT {
        // The set, undo, reverse and try variants for comments differ only in the innermost key.
        // Set, undo and reverse come from companion constants, while "try" is a literal equal to
        // ANALYTICS_EVENT_TRY, and the literal "comment" equals ANALYTICS_EVENT_COMMENT.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_SET to any))
            )
        }
    },
    REACTION_LIKE_COMMENT_UNDO {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_UNDO to any))
            )
        }
    },
    /**
     * Content variants use ANALYTICS_EVENT_CONTENT as the middle key where comment variants use
     * "comment"; withValue(7) gives {like={content={set=7}}}.
     */
    REACTION_LIKE_CONTENT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_SET to any))
            )
        }
    },
    REACTION_LIKE_CONTENT_UNDO {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_UNDO to any))
            )
        }
    },
    REACTION_LIKE_COMMENT_REVERSE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_REVERSE to any))
            )
        }
    },
    REACTION_LIKE_CONTENT_REVERSE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_REVERSE to any))
            )
        }
    },
    REACTION_LIKE_COMMENT_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf(
                            "comment" to mapOf(
                                "try" to any
                            )
                        )
            )
        }
    },
    /**
     * Same shape as REACTION_LIKE_COMMENT_TRY except for the middle key, which is "content" here.
     */
    REACTION_LIKE_CONTENT_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "like" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf("try" to any))
            )
        }
    },
    /**
     * The dislike constants mirror the like group key for key and change only the top key to
     * "dislike", so both groups share every inner shape.
     */
    REACTION_DISLIKE_COMMENT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_SET to any))
            )
        }
    },
    REACTION_DISLIKE_COMMENT_UNDO {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_UNDO to any))
            )
        }
    },
    REACTION_DISLIKE_CONTENT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_SET to any))
            )
        }
    },
    REACTION_DISLIKE_CONTENT_UNDO {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_UNDO to any))
            )
        }
    },
    REACTION_DISLIKE_COMMENT_REVERSE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf("comment" to mapOf(ANALYTICS_EVENT_REVERSE to any))
            )
        }
    },
    REACTION_DISLIKE_CONTENT_REVERSE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf(ANALYTICS_EVENT_REVERSE to any))
            )
        }
    },
    REACTION_DISLIKE_COMMENT_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf(
                            "comment" to mapOf(
                                "try" to any
                            )
                        )
            )
        }
    },
    REACTION_DISLIKE_CONTENT_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "dislike" to
                        mapOf(ANALYTICS_EVENT_CONTENT to mapOf("try" to any))
            )
        }
    },

    // rounds and tournaments
    SWITCH_STANDING {
        // The four switch constants share the top key taken from ANALYTICS_EVENT_SWITCH and differ
        // only by inner key: tournament, nomination, prev_match or next_match.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(ANALYTICS_EVENT_SWITCH to mapOf("tournament" to any))
        }
    },
    SWITCH_PLAYER {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                ANALYTICS_EVENT_SWITCH to mapOf(
                    "nomination" to any
                )
            )
        }
    },
    SWITCH_MATCH_PREV {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(ANALYTICS_EVENT_SWITCH to mapOf("prev_match" to any))
        }
    },
    SWITCH_MATCH_NEXT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(ANALYTICS_EVENT_SWITCH to mapOf("next_match" to any))
        }
    },

    /**
     * "ask_author" is a top-level key here but sits under "message" in the next two constants, so
     * the same key appears at two depths.
     */
    NEWS_AUTHOR_ASK {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("ask_author" to any)
        }
    },
    NEWS_AUTHOR_ASK_SEND_COMMENT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "message" to mapOf(
                    "ask_author" to any
                )
            )
        }
    },
    /**
     * Nests three levels; withValue("x") gives {message={ask_author={try=x}}}, one level deeper
     * than NEWS_AUTHOR_ASK_SEND_COMMENT.
     */
    NEWS_AUTHOR_ASK_SEND_COMMENT_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "message" to mapOf(
                    "ask_author" to mapOf(
                        "try" to any
                    )
                )
            )
        }
    },

    // polls
    POLL_VOTE {
        // The caller's pair forms the innermost entry, so buildEventPair("a", 2) gives
        // {poll={vote={a=2}}}.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                "poll" to
                        mapOf("vote" to mapOf(any1 to any2))
            )
        }
    },

    // share
    SHARE {
        // The share constants all use the top key "share" with different value types: a fixed
        // string here and in SHARE_NEWS_CANCEL, a map holding "try" in SHARE_NEWS, and the
        // caller's raw value in SHARE_NEWS_SOCIAL.
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("share" to "other")
        }
    },
    SHARE_NEWS {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("share" to mapOf("try" to any))
        }
    },
    SHARE_NEWS_CANCEL {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("share" to "cancel")
        }
    },
    SHARE_NEWS_SOCIAL {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("share" to any)
        }
    },
    NOTIFY_ON {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notify_on" to any)
        }
    },
    NOTIFY_OFF {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notify_off" to any)
        }
    },

    // signs
    SIGN_FB {
        // Here the caller's value becomes the inner key and the fixed provider string is the leaf,
        // the reverse of most constants; withValue("in") gives {sign={in=fb}}. SIGN_GOOGLE,
        // SIGN_PHONE and SIGN_EMAIL_LINK follow the same layout with their own leaf.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("sign" to mapOf(any to "fb"))
        }
    },
    SIGN_GOOGLE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("sign" to mapOf(any to "google"))
        }
    },
    SIGN_PHONE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("sign" to mapOf(any to "telnumber"))
        }
    },
    SIGN_EMAIL_LINK {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("sign" to mapOf(any to "email_link"))
        }
    },
    SIGN_OUT {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("sign" to "out")
        }
    },
    SIGN_FAIL {
        // Both SIGN_FAIL and SIGN_CANCEL write under sign then fail, but here the value is a map
        // holding "error", while SIGN_CANCEL puts the string "cancel" there directly.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("sign" to mapOf("fail" to mapOf("error" to any)))
        }
    },
    SIGN_CANCEL {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("sign" to mapOf("fail" to "cancel"))
        }
    },

    // utils
    COLLAPSE {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("tech" to mapOf("app" to "collapse"))
        }
    },
    TIME_END {
        // withCount routes here and keeps the Int, so withCount(30) gives {view={end=30}}.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("view" to mapOf("end" to any))
        }
    },

    // messages
    MESSAGE_TRY {
        // The first value becomes the key between "message" and "try", so buildEventPair("reply",
        // "x") gives {message={reply={try=x}}}.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                "message" to mapOf(
                    any1 to mapOf(
                        "try" to any2
                    )
                )
            )
        }
    },
    MESSAGE {
        // Puts the caller's value directly under "message", while the next four constants wrap it
        // under a fixed inner key.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to any)
        }
    },
    MESSAGE_OPEN_POPUP {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to mapOf("open_menu" to any))
        }
    },
    MESSAGE_CANCEL_POPUP {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to mapOf("cancel_menu" to any))
        }
    },
    MESSAGE_EDIT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to mapOf("edit" to any))
        }
    },
    MESSAGE_COPY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to mapOf("copy" to any))
        }
    },
    MESSAGE_REPLY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("message" to mapOf("reply" to any))
        }
    },

    // push
    PUSH_GET {
        // PUSH_GET overrides both the pair and the triple builder. The pair gives
        // {push={get={a=b}}}, while the triple adds one level, giving {push={get={a={b=c}}}}; its
        // other builders still return an empty map.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("push" to mapOf(ANALYTICS_EVENT_GET to mapOf(any1 to any2)))
        }

        override fun buildEventTriple(any1: Any, any2: Any, any3: Any): Map<String, Any?> {
            return mapOf(
                "push" to mapOf(
                    ANALYTICS_EVENT_GET to mapOf(
                        any1 to mapOf(
                            any2 to any3
                        )
                    )
                )
            )
        }
    },
    PUSH_OPEN {
        // Mirrors PUSH_GET with ANALYTICS_EVENT_OPEN as the second key, again with both a
        // two-level and a three-level form of the caller's values.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                "push" to mapOf(
                    ANALYTICS_EVENT_OPEN to mapOf(
                        any1 to any2
                    )
                )
            )
        }

        override fun buildEventTriple(any1: Any, any2: Any, any3: Any): Map<String, Any?> {
            return mapOf(
                "push" to mapOf(
                    ANALYTICS_EVENT_OPEN to mapOf(
                        any1 to mapOf(
                            any2 to any3
                        )
                    )
                )
            )
        }
    },

    // customer support
    SUPPORT {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("settings" to "support")
        }
    },

    // ads
    AD_BANNER {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // AD_BANNER and AD_INTERSTITIAL share the top key "ad"; the inner key is "banner" or
            // "fullscreen", and the caller's value is the leaf.
            return mapOf("ad" to mapOf("banner" to any))
        }
    },
    AD_INTERSTITIAL {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("ad" to mapOf("fullscreen" to any))
        }
    },

    // navigation on links
    TO_MATCH_BIG_TEASER {
        // The four to_match constants take no argument and differ only in their fixed leaf;
        // TO_MATCH_TOUR writes "round".
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_match" to "feed_big_teaser")
        }
    },
    TO_MATCH_SMALL_TEASER {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_match" to "feed_small_teaser")
        }
    },
    TO_MATCH_MATCH_CENTER {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_match" to "match_center")
        }
    },
    TO_MATCH_TOUR {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_match" to "round")
        }
    },
    TO_CHAT_TEASER_DISCUSS {
        // The four to_chat constants take no argument and differ only in their fixed leaf.
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_chat" to "teaser_discuss")
        }
    },
    TO_CHAT_TEASER_COMMENT {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_chat" to "teaser_comment")
        }
    },
    TO_CHAT_TAB_BAR {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_chat" to "tab_bar")
        }
    },
    TO_CHAT_PUSH {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_chat" to "push")
        }
    },
    TO_CHAT_EDITOR {
        // Uses its own top key "to_chat_editor", not "to_chat", and nests the value under "try".
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("to_chat_editor" to mapOf("try" to any))
        }
    },
    CREATE_CHAT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("create_chat" to any)
        }
    },

    // tour
    TOUR_SKIP {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("tour" to ANALYTICS_EVENT_SKIP)
        }
    },
    // report and delete actions
    REPORT_OPEN_ACTION {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The caller's pair is the innermost entry; withObject("comment", "17") gives
            // {report={open={comment=17}}}.
            return mapOf("report" to mapOf(ANALYTICS_EVENT_OPEN to mapOf(any1 to any2)))
        }
    },
    REPORT_CANCEL_ACTION {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("report" to mapOf("cancel" to mapOf(any1 to any2)))
        }
    },
    REPORT_DRAFT_ACTION {
        // The inner map holds the caller's key plus the fixed key "text", so ("comment", "17",
        // "spam") gives {report={draft={comment=17, text=spam}}}. If the first value equals
        // "text", mapOf keeps the later pair, so the map holds only text=spam.
        override fun buildEventTriple(any1: Any, any2: Any, any3: Any): Map<String, Any?> {
            return mapOf(
                "report" to mapOf(
                    "draft" to
                            mapOf(any1 to any2, "text" to any3)
                )
            )
        }
    },
    REPORT_SEND_ACTION {
        // Same layout and duplicate-key rule as REPORT_DRAFT_ACTION, under "send" instead of
        // "draft".
        override fun buildEventTriple(any1: Any, any2: Any, any3: Any): Map<String, Any?> {
            return mapOf(
                "report" to mapOf(
                    "send" to
                            mapOf(any1 to any2, "text" to any3)
                )
            )
        }
    },
    DELETE_OPEN_ACTION {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The three delete constants share the top key from ANALYTICS_EVENT_DELETE and differ
            // by open, cancel or confirm above the caller's pair.
            return mapOf(ANALYTICS_EVENT_DELETE to mapOf(ANALYTICS_EVENT_OPEN to mapOf(any1 to any2)))
        }
    },
    DELETE_CANCEL_ACTION {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                ANALYTICS_EVENT_DELETE to mapOf(
                    "cancel" to
                            mapOf(any1 to any2)
                )
            )
        }
    },
    DELETE_CONFIRM_ACTION {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                ANALYTICS_EVENT_DELETE to mapOf(
                    "confirm" to
                            mapOf(any1 to any2)
                )
            )
        }
    },
    // errors
    ERROR_NETWORK {
        override fun buildEvent(): Map<String, Any?> {
            // The value under "error" is a plain string here but a map in ERROR_SERVER,
            // ERROR_TOKEN, ERROR_NOTIFY_US and IMAGE_ERROR.
            return mapOf("error" to "no_internet")
        }
    },
    ERROR_SERVER {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("error" to mapOf("server" to any))
        }
    },
    ERROR_TOKEN {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "error" to mapOf(
                    "token_obtain" to
                            any
                )
            )
        }
    },
    ERROR_NOTIFY_US {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("error" to mapOf("notify_us" to any))
        }
    },

    // rate app dialog
    RATE_APP_SHOW {
        override fun buildEvent(): Map<String, Any?> {
            // RATE_APP_SHOW and RATE_APP_HIDE take no argument; their leaves come from
            // ANALYTICS_EVENT_SHOW and ANALYTICS_EVENT_HIDE.
            return mapOf("rate_app" to ANALYTICS_EVENT_SHOW)
        }
    },
    RATE_APP_HIDE {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("rate_app" to ANALYTICS_EVENT_HIDE)
        }
    },
    RATE_APP_JOY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("rate_app" to mapOf("joy" to any))
        }
    },
    RATE_APP_NO_FEEDBACK {
        override fun buildEvent(): Map<String, Any?> {
            // Takes no argument and puts ANALYTICS_EVENT_RATE_APP_NO under "feedback", where
            // RATE_APP_FEEDBACK_SUBMIT puts a map holding "submit".
            return mapOf(
                "rate_app" to mapOf(
                    "feedback" to
                            ANALYTICS_EVENT_RATE_APP_NO
                )
            )
        }
    },
    RATE_APP_FEEDBACK_SUBMIT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "rate_app" to mapOf(
                    "feedback" to mapOf(
                        "submit" to any
                    )
                )
            )
        }
    },

    // edit profile
    EDIT_PROFILE_DATA_CHANGE {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The caller's pair sits directly under "profile_change", so buildEventPair("name",
            // "set") gives {profile_change={name=set}}.
            return mapOf("profile_change" to mapOf(any1 to any2))
        }
    },

    // images
    IMAGE_DOWNLOAD {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("image" to "download")
        }
    },
    IMAGE_PERMISSION {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // The inner key "image_download" also appears in IMAGE_ERROR, under "error" instead of
            // "permission".
            return mapOf("permission" to mapOf("image_download" to any))
        }
    },
    IMAGE_ERROR {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("error" to mapOf("image_download" to any))
        }
    },

    IN_APP_UPDATE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("in_app_update" to any)
        }
    },

    INVITE_FRIEND {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("invite_friend" to any)
        }
    },

    SHARE_INVITE_FRIEND {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("invite_friend" to mapOf("share" to any))
        }
    },

    DEVELOPER_MODE_ACTION {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("dev_mode" to "secret_action")
        }
    },

    GALLERY_SCROLL_VIEW {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // Uses the same slash format as PARAGRAPH; buildEventPair(1, 5) gives
            // {view={image=1/5}}.
            return mapOf("view" to mapOf("image" to "$any1/$any2"))
        }
    },

    TOP_COMMENTS {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // Converts its value with toString, so the leaf is always a String; withCount(3) gives
            // "3", not the Int 3.
            return mapOf("view" to mapOf("top_comments" to any.toString()))
        }
    },

    OTHER_TOUR_SCORE_SHOW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // The caller's value becomes the key and the leaf is the fixed show string;
            // OTHER_TOUR_SCORE_HIDE uses hide the same way.
            return mapOf("round" to mapOf(any to ANALYTICS_EVENT_SHOW))
        }
    },

    OTHER_TOUR_SCORE_HIDE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("round" to mapOf(any to ANALYTICS_EVENT_HIDE))
        }
    },

    TAG_CLICK {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The caller's pair sits under "click", so buildEventPair("id", 9) gives
            // {tag={click={id=9}}}.
            return mapOf("tag" to mapOf(ANALYTICS_EVENT_CLICK to mapOf(any1 to any2)))
        }
    },

    PUSH_SYSTEM {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The fixed key "system" comes before the caller's pair, whereas in PUSH_ONBOARDING
            // the caller's first value comes before the fixed key.
            return mapOf("push" to mapOf("system" to mapOf(any1 to any2)))
        }
    },

    PUSH_ONBOARDING {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // buildEventPair("get", 1) gives {push={get={onboarding=1}}}, which shares its first
            // two keys with the PUSH_GET shape.
            return mapOf("push" to mapOf(any1 to mapOf("onboarding" to any2)))
        }
    },

    LEGAL {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("legal" to any)
        }
    },

    HEAD_TO_HEAD_SHOW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // Several constants share the top key "view" and each uses its own inner key:
            // paragraph, end, image, top_comments, head-to-head, splash or matches.
            return mapOf("view" to mapOf("head-to-head" to any))
        }
    },

    TIME_ON_SPLASH {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("view" to mapOf("splash" to any))
        }
    },

    NOTIFICATION_OPEN_POST {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notification" to mapOf("open_post" to any))
        }
    },

    NOTIFICATION_OPEN_NEWS {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notification" to mapOf("open_news" to any))
        }
    },

    NOTIFICATION_UNWATCHED {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("notification" to mapOf("new_notifies" to any))
        }
    },

    NOTIFICATION {
        // Generic form of the notification group; buildEventPair("open_news", x) yields the same
        // map as NOTIFICATION_OPEN_NEWS.withValue(x).
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("notification" to mapOf(any1 to any2))
        }
    },

    POST_OPEN_MENU {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("post" to mapOf("open_menu" to any))
        }
    },

    POST_CANCEL_MENU {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("post" to mapOf("cancel_menu" to any))
        }
    },

    TO_POST_EDITOR_CREATE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // The value sits directly under "to_post_editor" here, while TO_POST_EDITOR_EDIT nests
            // it under "try_edit".
            return mapOf("to_post_editor" to any)
        }
    },

    TO_POST_EDITOR_EDIT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("to_post_editor" to mapOf("try_edit" to any))
        }
    },

    POST_PUBLISH {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("post" to mapOf("publish" to any))
        }
    },

    POST_DRAFT {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("post" to mapOf("draft" to any))
        }
    },

    TO_TERMS_OF_USE {
        override fun buildEvent(): Map<String, Any?> {
            // Takes no argument; the leaf comes from ANALYTICS_EVENT_CLICK, and TO_PRIVACY_POLICY
            // follows the same pattern.
            return mapOf("to_terms_of_use" to ANALYTICS_EVENT_CLICK)
        }
    },

    TO_PRIVACY_POLICY {
        override fun buildEvent(): Map<String, Any?> {
            return mapOf("to_privacy_policy" to ANALYTICS_EVENT_CLICK)
        }
    },

    CLEAR_CACHE {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("clear_cache" to any)
        }
    },

    TO_COMMENTS {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("to_comments" to any)
        }
    },

    CLICK_COMMENTS_PROFILE {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // Shares the top key "click" with TAB_CLICK but puts the caller's pair under
            // "someone".
            return mapOf("click" to mapOf("someone" to mapOf(any1 to any2)))
        }
    },

    TOOLTIP_ACTIVE_SHOW {
        // Puts the value under a show key taken from ANALYTICS_EVENT_SHOW.
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "tooltip" to mapOf(
                    "activating" to mapOf(
                        ANALYTICS_EVENT_SHOW to any
                    )
                )
            )
        }
    },

    TOOLTIP_INFORMATION_SHOW {
        // Unlike TOOLTIP_ACTIVE_SHOW, no show key is added; the caller's pair goes straight under
        // "informing".
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf(
                "tooltip" to mapOf(
                    "informing" to mapOf(
                        any1 to any2
                    )
                )
            )
        }
    },

    UPDATE_APP {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("update_app" to any)
        }
    },

    BETTING_SHOW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // Here show is the leaf and the caller's value is the key, giving {betting={x=show}},
            // while BETTING_CLICKABLE_IMAGE_SHOW("x", 1) makes show a key: {betting={x={show=1}}}.
            return mapOf("betting" to mapOf(any to ANALYTICS_EVENT_SHOW))
        }
    },

    BETTING_CLICK {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            // The first value is the key and the second goes under click, so ("x", 2) gives
            // {betting={x={click=2}}}.
            return mapOf("betting" to mapOf(any1 to mapOf(ANALYTICS_EVENT_CLICK to any2)))
        }
    },

    BETTING_WORLD_FOOTBALL_SHOW {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // The show and click variants under "match_line" differ only in the key from
            // ANALYTICS_EVENT_SHOW or ANALYTICS_EVENT_CLICK.
            return mapOf("betting" to mapOf("match_line" to mapOf(ANALYTICS_EVENT_SHOW to any)))
        }
    },

    BETTING_WORLD_FOOTBALL_CLICK {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("betting" to mapOf("match_line" to mapOf(ANALYTICS_EVENT_CLICK to any)))
        }
    },
    BETTING_CLICKABLE_IMAGE_SHOW {
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
            return mapOf("betting" to mapOf(any1 to mapOf(ANALYTICS_EVENT_SHOW to any2)))
        }
    },

    BETTING_CAROUSEL {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // Here "carousel" is the top key and "betting" sits one level down, the reverse of the
            // other betting constants; WORLD_FOOTBALL_CAROUSEL also uses "carousel" at the top.
            return mapOf("carousel" to mapOf("betting" to any))
        }
    },

    BETTING_CAROUSEL_CLICK {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("carousel" to mapOf("betting" to mapOf(ANALYTICS_EVENT_CLICK to any)))
        }
    },

    BETTING_LOGO_ON_SPLASH {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf(
                "betting" to mapOf(
                    "logo_on_splash" to
                            mapOf(ANALYTICS_EVENT_SHOW to any)
                )
            )
        }
    },

    SUBSCRIBE_POPUP {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("subscribe_popup" to any)
        }
    },

    PERSONALIZED_FEED {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("personalize_feed" to any)
        }
    },

    PERSONALIZED_FEED_TRY {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            // PERSONALIZED_FEED_TRY and PERSONALIZED_FEED_SUCCESS share the save key and differ
            // only in the innermost key, try or success.
            return mapOf("personalize_feed" to mapOf(ANALYTICS_EVENT_SAVE to mapOf(ANALYTICS_EVENT_TRY to any)))
        }
    },

    PERSONALIZED_FEED_SUCCESS {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("personalize_feed" to mapOf(ANALYTICS_EVENT_SAVE to mapOf(ANALYTICS_EVENT_SUCCESS to any)))
        }
    },
    TAB_CLICK {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("click" to mapOf("upper_tab" to any))
        }
    },
    WORLD_FOOTBALL_MATCHES {
        // Declares a narrower return type than the base builder, which Kotlin accepts because Map
        // is covariant in its value type. Callers holding an AnalyticsEvent still see Map<String,
        // Any?>.
        override fun buildEventPair(any1: Any, any2: Any): Map<String, Map<String, Map<Any, Any>>> {
            return mapOf("view" to mapOf("matches" to mapOf(any1 to any2)))
        }
    },
    WORLD_FOOTBALL_CAROUSEL {
        override fun buildEventWith(any: Any): Map<String, Any?> {
            return mapOf("carousel" to mapOf("match_date" to any))
        }
    },
    DAILY_BONUS_EVENT {
        override fun buildEventFifth(
            any1: Any,
            any2: Any,
            any3: Any,
            any4: Any,
            any5: Any
        ): Map<String, Any?> {
            // Formats the last three values into labelled strings in a fixed order; ("a", "b", 7,
            // 100, "x") gives {betting={daily_bonus={a={b=[max_day:7, max_bonus:100,
            // bookmaker:x]}}}}.
            return mapOf(
                "betting" to mapOf(
                    "daily_bonus" to
                            mapOf(
                                any1 to mapOf(
                                    any2 to listOf(
                                        "max_day:$any3",
                                        "max_bonus:$any4",
                                        "bookmaker:$any5"
                                    )
                                )
                            )
                )
            )
        }
    },
    /**
     * Builds the same path as DAILY_BONUS_EVENT with the labels day and bonus instead of max_day
     * and max_bonus. The empty parentheses pass nothing, since the enum has no constructor
     * parameters.
     */
    GET_DAILY_BONUS_EVENT() {
        override fun buildEventFifth(
            any1: Any,
            any2: Any,
            any3: Any,
            any4: Any,
            any5: Any
        ): Map<String, Any?> {
            return mapOf(
                "betting" to mapOf(
                    "daily_bonus" to
                            mapOf(
                                any1 to mapOf(
                                    any2 to listOf(
                                        "day:$any3",
                                        "bonus:$any4",
                                        "bookmaker:$any5"
                                    )
                                )
                            )
                )
            )
        }
    };

    /**
     * Each base builder returns an empty read-only map unless a constant overrides it, so a
     * mismatched call such as PTR.buildEventWith("x") returns {} silently. Callers should allow
     * for empty results.
     */
    open fun buildEvent(): Map<String, Any?> {
        return mapOf()
    }

    open fun buildEventWith(any: Any): Map<String, Any?> {
        return mapOf()
    }

    open fun buildEventPair(any1: Any, any2: Any): Map<String, Any?> {
        return mapOf()
    }

    /**
     * Only PUSH_GET, PUSH_OPEN, REPORT_DRAFT_ACTION and REPORT_SEND_ACTION override this builder.
     */
    open fun buildEventTriple(any1: Any, any2: Any, any3: Any): Map<String, Any?> {
        return mapOf()
    }

    /**
     * Only REACTION_EVENT_BUILDER overrides this builder.
     */
    open fun buildEventQuad(any1: Any, any2: Any, any3: Any, any4: Any): Map<String, Any?> {
        return mapOf()
    }

    /**
     * Only DAILY_BONUS_EVENT and GET_DAILY_BONUS_EVENT override this builder.
     */
    open fun buildEventFifth(
        any1: Any,
        any2: Any,
        any3: Any,
        any4: Any,
        any5: Any
    ): Map<String, Any?> {
        return mapOf()
    }

    /** The event without parameters (buildEvent). */
    fun toEvent(): Map<String, Any?> = buildEvent()

    /** The event with one value (buildEventWith). */
    fun withValue(value: Any): Map<String, Any?> = buildEventWith(value)

    /** The event with a count, such as seconds on screen (buildEventWith). */
    fun withCount(count: Int): Map<String, Any?> = buildEventWith(count)

    /** The event with two values (buildEventPair). */
    fun withValues(first: Any, second: Any): Map<String, Any?> = buildEventPair(first, second)

    /** The event about one object, by its type and id (buildEventPair). */
    fun withObject(type: Any, objectId: String): Map<String, Any?> = buildEventPair(type, objectId)

    /**
     * These are compile-time string constants, and several share a value. Because the result holds
     * only the strings, a map cannot show which constant produced a given key or leaf.
     */
    companion object {
        // EVENT TYPES
        const val ANALYTICS_EVENT_SHOW = "show"
        // Used as a leaf by RATE_APP_HIDE and OTHER_TOUR_SCORE_HIDE.
        const val ANALYTICS_EVENT_HIDE = "hide"
        // Serves as a leaf in TO_TERMS_OF_USE and TO_PRIVACY_POLICY but as a key in TAG_CLICK and
        // the betting click constants; ANALYTICS_USER_NOTIFICATION_CLICK has the same value.
        const val ANALYTICS_EVENT_CLICK = "click"
        // Has the same value as ANALYTICS_EVENT_UPDATE_START.
        const val ANALYTICS_EVENT_START = "start"
        // Used as the second key by PUSH_OPEN, REPORT_OPEN_ACTION and DELETE_OPEN_ACTION.
        const val ANALYTICS_EVENT_OPEN = "open"
        const val ANALYTICS_EVENT_SEE_ALL = "see_all"

        // ANALYTICS_EVENT_SET, ANALYTICS_EVENT_UNDO and ANALYTICS_EVENT_REVERSE form the innermost
        // keys of the reaction builders, ANALYTICS_EVENT_GET is used by PUSH_GET, and
        // ANALYTICS_EVENT_SAVE by the personalized feed builders.
        const val ANALYTICS_EVENT_SET = "set"
        const val ANALYTICS_EVENT_GET = "get"
        const val ANALYTICS_EVENT_SAVE = "save"
        const val ANALYTICS_EVENT_DELETE = "delete"
        const val ANALYTICS_EVENT_POST = "post"
        const val ANALYTICS_EVENT_SWITCH = "switch"
        // Has the same value as ANALYTICS_EVENT_PERMISSION_ACCEPT.
        const val ANALYTICS_EVENT_ACCEPT = "accept"
        const val ANALYTICS_EVENT_SKIP = "skip"
        const val ANALYTICS_EVENT_FULL = "full"
        const val ANALYTICS_EVENT_COMMENT = "comment"
        const val ANALYTICS_EVENT_CONTENT = "content"
        const val ANALYTICS_EVENT_UNDO = "undo"
        const val ANALYTICS_EVENT_REVERSE = "reverse"
        // Has the same value as the "try" literals in several builders and as
        // ANALYTICS_EVENT_NICKNAME_CHANGE_TRY.
        const val ANALYTICS_EVENT_TRY = "try"
        const val ANALYTICS_EVENT_UNCATOGORIZED = "uncategorized"
        const val ANALYTICS_EVENT_SIMPLE = "simple"
        const val ANALYTICS_EVENT_SNIPPET = "snippet"
        // Has the same value as ANALYTICS_USER_NOTIFICATION_REPLY.
        const val ANALYTICS_EVENT_REPLY = "reply"
        const val ANALYTICS_EVENT_CLUBS = "clubs"
        const val ANALYTICS_EVENT_LEAGUE = "league"
        const val ANALYTICS_EVENT_TRY_NEW = "try_new"
        const val ANALYTICS_EVENT_SUCCESS = "success"
        const val ANALYTICS_EVENT_CLICKABLE_IMAGE = "click_image"
        const val ANALYTICS_EVENT_PINNED_COMMENT = "pinned_comment"
        const val ANALYTICS_EVENT_BET_AND_WATCH = "bet_and_watch"
        // Has the same value as ANALYTICS_EVENT_SYSTEM_PUSH_CHAT.
        const val ANALYTICS_EVENT_CHAT_CUSTOM_AD = "chat_message"

        const val ANALYTICS_EVENT_ICON = "icon"

        // TOOLTIP
        const val ANALYTICS_EVENT_TOOLTIP_FEED_TAB_BLOGS = "tab_blogs"
        const val ANALYTICS_EVENT_TOOLTIP_TAGS = "tags"
        const val ANALYTICS_EVENT_TOOLTIP_CHOOSE_CHATROOM = "choose_chatroom"
        const val ANALYTICS_EVENT_TOOLTIP_UPDATE_CHAT = "chat"
        const val ANALYTICS_EVENT_TOOLTIP_CREATE_CHAT_ROOM = "create_chatroom_button"

        // VIEW
        const val ANALYTICS_EVENT_REPLIES_TO = "replies_to"

        const val ANALYTICS_EVENT_EDIT = "edit"
        const val ANALYTICS_EVENT_PUSH = "push"
        const val ANALYTICS_USER_NOTIFICATION_CLICK = "click"
        const val ANALYTICS_USER_NOTIFICATION_REPLY = "reply"

        const val ANALYTICS_EVENT_NON_AUTH = "non_auth"

        // NICKNAME CHANGE
        const val ANALYTICS_EVENT_NICKNAME_CHANGE_TRY = "try"
        // ANALYTICS_EVENT_NICKNAME_CHANGE_SUCCESS, ANALYTICS_EVENT_SUCCESS and
        // ANALYTICS_EVENT_UPDATE_SUCCESS all hold "success".
        const val ANALYTICS_EVENT_NICKNAME_CHANGE_SUCCESS = "success"

        // PERMISSIONS
        const val ANALYTICS_EVENT_PERMISSION_ACCEPT = "accept"
        const val ANALYTICS_EVENT_PERMISSION_DENIED = "denied"

        // RATE APP
        const val ANALYTICS_EVENT_RATE_APP_YES = "yes"
        // Used as the feedback leaf by RATE_APP_NO_FEEDBACK.
        const val ANALYTICS_EVENT_RATE_APP_NO = "no"

        // APP UPDATE
        const val ANALYTICS_EVENT_UPDATE_REQUEST = "request"
        const val ANALYTICS_EVENT_UPDATE_START = "start"
        const val ANALYTICS_EVENT_UPDATE_SUCCESS = "success"
        const val ANALYTICS_EVENT_UPDATE_FAIL = "fail"
        // Has the same value as ANALYTICS_EVENT_SYSTEM_PUSH_CANCEL and as the "cancel" literals
        // used by SHARE_NEWS_CANCEL, SIGN_CANCEL and the report and delete cancel constants.
        const val ANALYTICS_EVENT_UPDATE_CANCEL = "cancel"
        const val ANALYTICS_EVENT_UPDATE_APP_TO_STORE = "to_store"

        // ADS
        const val AD_REQUEST = "request"
        // AD_REQUEST above has the same value as ANALYTICS_EVENT_UPDATE_REQUEST.
        const val AD_IMPRESSION = "impression"

        // BETTING MATCH STATUS
        const val ANALYTICS_BETTING_MATCH_STATUS_LIVE = "live"
        const val ANALYTICS_BETTING_MATCH_STATUS_MOCK = "mock"
        const val ANALYTICS_BETTING_MATCH_STATUS_REGULAR = "regular"

        const val ANALYTICS_EVENT_PUSH_NEWS = "news"
        const val ANALYTICS_EVENT_PUSH_MATCH = "match"
        const val ANALYTICS_EVENT_PUSH_BLOG_POST_LIKE = "blog_post_like"

        // PUSH SYSTEM
        const val ANALYTICS_EVENT_SYSTEM_PUSH_ALLOW = "allow"
        const val ANALYTICS_EVENT_SYSTEM_PUSH_CANCEL = "cancel"
        const val ANALYTICS_EVENT_SYSTEM_PUSH_CHAT = "chat_message"
        // Has the same value as ANALYTICS_EVENT_COMMENT.
        const val ANALYTICS_EVENT_SYSTEM_PUSH_COMMENT = "comment"
        const val ANALYTICS_EVENT_SYSTEM_PUSH_NEWS_LIKE = "news_like"
        const val ANALYTICS_EVENT_SYSTEM_PUSH_SCHEDULE = "schedule"
    }
}
