package etalon.sports.ru.more.notification.dialog

/**
 * What is saved about the prompt that sends the user to the system notification settings: whether
 * it was shown, for which categories, and the session and time it was last shown at.
 */
data class SystemNotificationModel(
    var isShown: Boolean = false,
    var isNewsShown: Boolean = false,
    var isMatchShown: Boolean = false,
    var isCommentShown: Boolean = false,
    var isChatShown: Boolean = false,
    var countSessions: Int = 0,
    var lastShownTime: Long = 0L
)
