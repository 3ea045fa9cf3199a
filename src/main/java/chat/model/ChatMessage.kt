package chat.model

import etalon.sports.ru.user.domain.model.UserModel
import reaction.UserReaction
import app.base.ContentItem

/**
 * A chat message as the screens show it. text changes in place when the message is edited;
 * isHighlighted marks the message a reply jumped to until its row has flashed once.
 */
data class ChatMessage(
    val id: String,
    val chatId: String,
    val time: Long,
    var text: String,
    val user: UserModel,
    val parentMessage: ParentMessage?,
    var likesCount: Int,
    var userReaction: UserReaction,
    var isEdited: Boolean,
    val isDeleted: Boolean,
    val chatTitle: String?
) : ContentItem {
    var isHighlighted: Boolean = false

    /** Where the room's pages are asked from: the message's time, as the backend's ctime holds it. */
    fun getMessageId(): Long = time
}
