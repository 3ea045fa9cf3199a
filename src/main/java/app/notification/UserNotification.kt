/*
 * Common shape every notification model shares: an id, an optional watched time and a type string.
 */
package app.notification

interface UserNotification {
    val id: String
    val watchedAt: Long?
    val notificationType: String
}
