/*
 * Gson-mapped user event with id, notification kind, creation time, nullable watched time and an
 * action.
 */
package feedaction

import com.google.gson.annotations.SerializedName
import app.notification.UserNotificationKind

data class UserRecentEventEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: UserNotificationKind,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("watchedAt")
    val watchedAt: Long?,
    @SerializedName("action")
    val action: FeedAction
)
