package app.notification4

import json.JsonKey

class NotificationPayload {

    @JsonKey("payload")
    var payload: NotificationLocalEntity? = null
        private set

    /**
     * Stays 0 unless a value is written for the "after" key.
     */
    @JsonKey("after")
    var after: Int = 0
        private set

}
