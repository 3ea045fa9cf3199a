package etalon.sports.ru.more.notification.announcement

import app.activity.FragmentHostActivity

/**
 * The match announcement settings.
 */
class AnnouncementMatchActivity : FragmentHostActivity("etalon.sports.ru.more.notification.announcement.AnnouncementMatchFragment", "announcement_match")
