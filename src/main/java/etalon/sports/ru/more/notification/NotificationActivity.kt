package etalon.sports.ru.more.notification

import app.activity.FragmentHostActivity

/**
 * The user's notifications (replies, reactions and daily bonuses).
 */
class NotificationActivity : FragmentHostActivity("app.notifications3.ProfileNotificationsFragment", "notifications")
