/*
 * Maps a NotificationPayload to a NotificationLocalModel and returns null for null input. The
 * duration is taken from the payload's after field.
 */
package app.notification3

import app.base.DataMapper
import app.notification4.NotificationPayload
import etalon.tribuna.com.enums.ObjectType

class NotificationLocalModelMapper : DataMapper<NotificationPayload, NotificationLocalModel>() {
    override fun transform(from: NotificationPayload?): NotificationLocalModel? {
        return from?.mapToLocalModel()
    }
    private fun NotificationPayload.mapToLocalModel(): NotificationLocalModel {
        return NotificationLocalModel(
            this.payload!!.title,
            this.payload!!.text,
            kotlin.runCatching {
                // A name that matches no ObjectType constant exactly, case included, or a null
                // name, falls back to UNKNOWN. A null payload still throws at the earlier !!
                // reads, outside runCatching.
                enumValueOf<ObjectType>(
                    this.payload!!.objectClass.name ?: ""
                )
            }.getOrDefault(ObjectType.UNKNOWN),
            this.payload!!.objectId,
            this.after
        )
    }


}
