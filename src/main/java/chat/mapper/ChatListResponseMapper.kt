/*
 * Turns chat data from the live chat subscription and from the chatroom fragment into database
 * entities. transform hands a whole room to toChatListModel with the injected message-list mapper,
 * while mapChatEntity converts one subscription event into an EventEntity carrying a ChatEntity
 * with its replied-to parent attached. Users pass through toUserEntity using the short user info
 * fragment.
 */
package chat.mapper

import app.base.DataMapper
import app.comments.LiveChatMessageSubscription
import app.fragments.ChatroomFragment
import app.user.mapper.UserFragmentMapper
import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity
import db.entity.chat.ParentChatEntity
import event.EventEntity

class ChatListResponseMapper(
    private val chatListEntityMapper: ChatMessageListMapper,
    private val userModelDataMapper: UserFragmentMapper
) : DataMapper<ChatroomFragment, ChatRoomEntity>() {

    /**
     * A null parent means the message replies to nothing, so the entity's parent stays null.
     */
    private fun mapParentChatEntity(parentMessage: LiveChatMessageSubscription.ParentMessage?): ParentChatEntity? {
        return parentMessage?.let {
            ParentChatEntity(
                messageId = it.id,
                chatId = it.chatId,
                text = it.text,
                createdTime = it.ctime.toLong(),
                user = userModelDataMapper.toUserEntity(it.user.fragments.userShortInfoFragment),
                isEdited = it.isEdited,
                isDeleted = it.isDeleted
            )
        }
    }

    fun mapChatEntity(chat: LiveChatMessageSubscription.Chat?): EventEntity? {
        return chat?.let {
            // The event type is kept even when no message can be built, so callers still learn
            // what kind of event arrived.
            val chatId = it.type.rawValue
            val chatEntity = it.value?.let {
                // Only a value that is a chat message yields an entity; any other variant, or a
                // missing value, leaves the event's value null.
                it.asChatMessage?.let {
                    ChatEntity(
                        messageId = it.id,
                        chatId = it.chatId,
                        text = it.text,
                        createdTime = it.ctime.toLong(),
                        user = userModelDataMapper.toUserEntity(it.user.fragments.userShortInfoFragment),
                        isEdited = it.isEdited,
                        isDeleted = it.isDeleted,
                        parentMessage = mapParentChatEntity(it.parentMessage)
                    )
                }
            }
            EventEntity(type = chatId, value = chatEntity)
        }
    }

    override fun transform(chatroom: ChatroomFragment?): ChatRoomEntity? {
        return chatroom?.toChatListModel(chatListEntityMapper)
    }
}
