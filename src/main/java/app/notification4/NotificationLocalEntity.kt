/*
 * Holds one notification's title, text, object type and object id, each read and written by Gson
 * under its JSON key.
 */
package app.notification4

import etalon.tribuna.com.enums.ObjectType
import com.google.gson.annotations.SerializedName as JsonKey

data class NotificationLocalEntity(
    @field:JsonKey("title") val title: String,
    @field:JsonKey("text") val text: String,
    @field:JsonKey("objectClass") val objectClass: ObjectType,
    @field:JsonKey("objectId") val objectId: String
)
