package banner

/**
 * The row of the match list that asks to turn the app's system notifications on.
 */
class SystemNotificationItem
