/*
 * Lists four notification kinds; none of the shown notification classes refers to them.
 */
package app.notification

enum class UserNotificationKind {
    REACTION,
    COMMENT_REPLY,
    COMMENT,
    UNKNOWN,
}
