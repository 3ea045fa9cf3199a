package chat.model

/**
 * A chat room row: its newest message, if any, and whether it holds messages not yet seen.
 */
data class ChatRoomModel(
    val id: String,
    val title: String,
    var isPinned: Boolean,
    val lastMessage: ChatMessage?,
    val hasNewMessage: Boolean = false
)
