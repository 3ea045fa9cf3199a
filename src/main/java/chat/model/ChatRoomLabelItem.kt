package chat.model

import androidx.annotation.StringRes

/**
 * A section label in the room list.
 */
data class ChatRoomLabelItem(@StringRes val titleRes: Int, val showTopDivider: Boolean)
