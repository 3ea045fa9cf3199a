/*
 * Notification title, text, target type and id, and duration; only title is var.
 */
package app.notification3

import etalon.tribuna.com.enums.ObjectType

data class NotificationLocalModel(
    var title: String,
    val text: String,
    val objectClass : ObjectType,
    val objectId : String,
    val duration : Int
)
