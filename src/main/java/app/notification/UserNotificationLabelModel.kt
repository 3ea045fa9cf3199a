/*
 * Holds a single Android string resource id, which the @StringRes annotation lets lint check.
 */
package app.notification

import androidx.annotation.StringRes

data class UserNotificationLabelModel(
    @StringRes val titleRes: Int
)
