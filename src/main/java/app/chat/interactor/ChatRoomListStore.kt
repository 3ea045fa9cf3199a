/*
 * Keeps an in-memory, sorted list of chat rooms for display. getChatRoomList loads remote and
 * local rooms from the repository, sets each local room's pin flag from its remote match, sorts
 * the result and caches it. subscribeChatRooms merges each pushed room into that cache, so it
 * depends on an earlier successful load; before one, it emits an empty list. Pin changes go to the
 * repository through updatePinned.
 */
package app.chat.interactor

import app.chat.ChatRoomsRepository
import app.prefs2.Preferences
import chat.mapper.ChatListUiMapper
import chat.model.ChatRoomModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ChatRoomListStore(
    private val chatRoomRepository: ChatRoomsRepository,
    private val chatRoomMapper: ChatListUiMapper,
    mainPreferences: Preferences,
) {

    /**
     * Cleared and refilled on each successful getChatRoomList, and changed in place by
     * subscribeChatRooms.
     */
    private val chatRooms = mutableListOf<ChatRoomModel>()
    /**
     * Read through the preference delegate under this key; false when the key is unset.
     */
    private val testChatRoomIsEnabled: Boolean by mainPreferences.booleanPreference("test_chatroom_is_enable", defaultValue = false)

    fun getChatRoomList(): Single<List<Any>> {
        return chatRoomRepository.getChatRoomList()
            .map { (remoteList, localList) ->
                val remoteChatRooms = chatRoomMapper.mapAll(remoteList)
                val localChatRooms = chatRoomMapper.mapAll(localList)
                // Changes isPinned on the local models in place, so the sorted list that follows
                // carries the restored flags.
                restorePinnedState(remoteChatRooms, localChatRooms)
                localChatRooms.sortByPin()
            }
            .map { items ->
                val result = mutableListOf<Any>()
                val itemsWithTest = items.addTestChatRoom()
                result.addAll(itemsWithTest)
                result.toList()
            }
            .doOnSuccess { array ->
                chatRooms.clear()
                // Every item here is a room model, the prepended test room included, so the cache
                // matches what was emitted.
                chatRooms.addAll(array.filterIsInstance<ChatRoomModel>())
            }
    }

    fun updatePinned(chatId: String, isPinned: Boolean): Disposable {
        return chatRoomRepository.setWatchedChatRoom(chatId, isPinned)
    }

    fun subscribeChatRooms(): Flowable<List<Any>> {
        return chatRoomRepository.subscribeChatRooms()
            .map { message -> chatRoomMapper.map(message) }
            .map { model ->
                val index = chatRooms.indexOfFirst { chatRoom -> chatRoom.id == model.id && chatRoom != model }
                if (index != -1) {
                    model.isPinned = true
                    chatRooms[index] = model
                    // isPinned was just set to true, so this sends false for the chat.
                    updatePinned(model.id, !model.isPinned)
                }
                val result = mutableListOf<Any>()
                // Emits the whole cache re-sorted, not just the room that was pushed.
                val items = chatRooms.sortByPin()
                result.addAll(items)
                result.passThrough()
                result
            }
    }

    private fun isTestChatRoomEnabled() = testChatRoomIsEnabled


    private fun List<ChatRoomModel>.addTestChatRoom(): List<ChatRoomModel> {
        val result = toMutableList()
        if (isTestChatRoomEnabled()) {
            // When the list is empty, nothing is added. Otherwise a copy of the first room, made
            // with these fixed arguments, goes to index 0.
            result.firstOrNull()?.copy("test_chat_room", "Test", true)
                ?.let { result.add(0, it) }
        }
        return result
    }

    private fun restorePinnedState(
        remoteChatRooms: List<ChatRoomModel>,
        localChatRooms: List<ChatRoomModel>,
    ) {
        // A local room takes the pin flag of the remote room with the same id only when the two
        // are equal; no match or any difference sets it to true. In every case the negated flag is
        // then sent to the repository.
        localChatRooms.forEach { remote: ChatRoomModel ->
            val local = remoteChatRooms.firstOrNull { it.id == remote.id }
            if (local != null && local == remote) {
                remote.isPinned = local.isPinned
            } else {
                remote.isPinned = true
            }
            updatePinned(remote.id, !remote.isPinned)
        }
    }

    private fun List<ChatRoomModel>.sortByPin(): List<ChatRoomModel> {
        // Sorts ascending by pin flag, then by last message time with null times first, then
        // reverses. Example: unpinned at t=5, pinned at t=1 and pinned with no message end up as
        // pinned t=1, pinned with no message, unpinned t=5.
        return sortedWith(
            compareBy(
                { it.isPinned },
                { it.lastMessage?.time }
            )
        ).reversed()
    }

    private fun List<Any>.passThrough(): List<Any> {
        return this
    }

    companion object
}
