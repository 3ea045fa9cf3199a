package etalon.sports.ru.more.notification

import app.activity.FragmentHostActivity

/**
 * The notification settings.
 */
class NotificationActivity : FragmentHostActivity("app.notifications3.ProfileNotificationsFragment", "notifications")
