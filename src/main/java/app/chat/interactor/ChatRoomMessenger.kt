/*
 * Creates chat rooms and messages through the repositories and turns each result into a UI model
 * with the mapper's non-null variants.
 */
package app.chat.interactor

import app.chat.ChatRepository
import app.chat.ChatRoomsRepository
import chat.mapper.ChatListUiMapper
import chat.mapper.ChatModelUiMapper
import chat.model.ChatMessage
import chat.model.ChatRoomModel
import io.reactivex.Single

class ChatRoomMessenger(
    private val chatRoomRepository: ChatRoomsRepository,
    private val chatRepository: ChatRepository,
    private val chatRoomMapper: ChatListUiMapper,
    private val chatMapper: ChatModelUiMapper,
) {

    /**
     * Calls createChatRoom with the title and returns the mapped room.
     */
    fun searchChatRooms(title: String): Single<ChatRoomModel> {
        return chatRoomRepository.createChatRoom(title)
            .map { chatRoomMapper.mapNonNull(it) }
    }

    fun sendMessage(
        chatRoom: ChatRoomModel,
        message: String,
    ): Single<Pair<ChatRoomModel, ChatMessage>> {
        // Pairs the room passed in, unchanged, with the mapped message the repository created.
        return chatRepository.createMessage(chatRoom.id, message)
            .map { chatMapper.mapNonNull(it) }
            .map { (chatRoom to it) }
    }

}
