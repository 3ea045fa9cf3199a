/*
 * Maps a NotificationPayloadFragment to a NotificationLocalEntity and passes null through. A
 * missing body becomes an empty string.
 */
package app.notification3

import app.base.DataMapper
import app.fragments.NotificationPayloadFragment
import app.notification4.NotificationLocalEntity
import etalon.tribuna.com.enums.ObjectType

class NotificationModelMapper : DataMapper<NotificationPayloadFragment, NotificationLocalEntity>() {
    override fun transform(from: NotificationPayloadFragment?): NotificationLocalEntity? {
        return from?.mapToModel()
    }
    private fun NotificationPayloadFragment.mapToModel(): NotificationLocalEntity {
        return NotificationLocalEntity(
            this.title,
            this.body ?: "",
            kotlin.runCatching {
                // enumValueOf needs an exact, case-sensitive constant name, so an unknown or null
                // objectClass yields UNKNOWN instead of throwing.
                enumValueOf<ObjectType>(
                    this.objectClass ?: ""
                )
            }.getOrDefault(ObjectType.UNKNOWN),
            this.objectId
        )
    }
}
