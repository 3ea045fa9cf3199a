/*
 * Gson-mapped wrapper that pairs an optional notification entity with an "after" value, which
 * defaults to zero.
 */
package app.notification4

import com.google.gson.annotations.SerializedName as JsonKey

class NotificationPayload {

    @JsonKey("payload")
    var payload: NotificationLocalEntity? = null
        private set

    @JsonKey("after")
    var after: Int = 0
        private set

}
