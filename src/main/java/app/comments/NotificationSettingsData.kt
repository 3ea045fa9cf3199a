package app.comments

/**
 * The answer of the NotificationSettings mutation: the gateway's message, empty when it sent none.
 */
data class NotificationSettingsData(val message: String)
