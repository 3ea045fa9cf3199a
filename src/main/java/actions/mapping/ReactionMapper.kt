/*
 * Builds a UserRecentEventEntity from one recent-event record by parsing its timestamps, resolving
 * its kind and passing the nested action to ContentActionMapper.
 */
package actions.mapping

import app.base.DataMapper
import app.comments.UserNotificationQuery
import app.notification.UserNotificationKind
import feedaction.EmptyFeedAction
import feedaction.UserRecentEventEntity

class ReactionMapper(
        private val actionMapper: ContentActionMapper
) : DataMapper<UserNotificationQuery.ListOfRecentEvent,
        UserRecentEventEntity>() {

    override fun transform(item: UserNotificationQuery.ListOfRecentEvent?): UserRecentEventEntity {

                // A missing createdAt becomes 0, while a missing watchedAt stays null; non-numeric
                // text makes toLong throw.
                val time = item?.createdAt?.toString()?.toLong() ?: 0L
                val watchedAt = item?.watchedAt?.toString()?.toLong()
                return UserRecentEventEntity(item?.id.orEmpty(),
                        item?.type?.rawValue?.let {
                            // A name that is not in UserNotificationKind resolves to UNKNOWN, and
                            // so does a null type.
                            try {
                                UserNotificationKind.valueOf(it)
                            } catch (e: Throwable) {
                                UserNotificationKind.UNKNOWN
                            }
                        } ?: UserNotificationKind.UNKNOWN,
                        time,
                        watchedAt,
                        actionMapper.map(item?.action) ?: EmptyFeedAction())

    }
}
