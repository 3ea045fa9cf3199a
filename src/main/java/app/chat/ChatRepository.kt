/*
 * Connects a GraphQL chat backend to a local message store. Queries fetch message pages and chat
 * rooms, mutations create, edit and delete messages, and subscriptions stream live messages. Each
 * message is turned into a ChatEntity by the model mapper from the shared chatMessageFragment, and
 * room data goes through the list mapper. Message-page fetches write their results to the local
 * store and, if they fail, read from that store instead, so offline reads only return what earlier
 * successful calls saved. Each call that unwraps a single item reports a missing payload as a
 * NullPointerException.
 */
package app.chat

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.rx2.rxMutate
import com.apollographql.apollo.rx2.rxQuery
import com.apollographql.apollo.rx2.rxSubscribe
import app.comments.ChatMessagesQuery
import app.comments.ChatMiddleMessagesQuery
import app.comments.ChatSubscription
import app.comments.ChatroomQuery
import app.comments.CreateChatMessageMutation
import app.comments.DeleteChatMessageMutation
import app.comments.EditChatMessageMutation
import app.comments.LiveChatMessageSubscription
import app.community.ChatKind
import app.community.FeedItemType2
import app.community.SortOrder
import chat.ChatLocalDataSource
import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity
import etalon.sports.ru.extension.checkResponse
import etalon.sports.ru.extension.handleError as handleException
import etalon.tribuna.com.enums.ObjectType
import event.EventEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import chat.mapper.ChatListResponseMapper
import chat.mapper.ChatModelMapper
import chat.model.MessageOrder

class ChatRepository(
        private val chatsLocalDataSource: ChatLocalDataSource,
        private val apollo: ApolloClient,
        private val chatEntityDataMapper: ChatModelMapper,
        private val chatRoomEntityMapper: ChatListResponseMapper
){

    companion object {
        /**
         * Page size for the local fallback reads only; the remote query uses the caller's count
         * instead.
         */
        const val PER_PAGE = 25
    }

    /**
     * Picks the local query by sort order, passing a null ctime as 0 so both queries always get a
     * concrete bound.
     */
    private fun loadChatMessages(order : MessageOrder,chatId : String, ctime : Long?) : Single<List<ChatEntity>> {
        return if(order == MessageOrder.NEWEST){
            chatsLocalDataSource.getNewestMessages(chatId, ctime ?: 0, PER_PAGE)
        }else{
            chatsLocalDataSource.getMessages(chatId, ctime ?: 0, PER_PAGE)
        }
    }

    /**
     * Read-modify-write of the cached room: it loads the room, appends one message and saves the
     * whole room back, all on the io scheduler. Errors go to handleException and are not passed
     * on. subscribeChat does not keep the returned Disposable, so the write runs apart from the
     * live stream and disposing that stream does not cancel it.
     */
    private fun saveChatRoom(chatEntity: ChatEntity): Disposable {
        return chatsLocalDataSource.getChatRoom(chatEntity.chatId)
            .doOnSuccess { chatRoom ->
                // Append the new message to the cached chat room
                chatRoom.messages.addAll(listOf(chatEntity))
                // The whole room is saved back, so the appended message is stored only through
                // this call.
                chatsLocalDataSource.saveChatRoom(chatRoom)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({

            },
            {
                handleException(it)
            })
    }

    /**
     * The object type is converted by its enum name, so the ObjectType name must match a
     * FeedItemType2 raw value. The edited message is returned but not written to the local store.
     */
    fun editTextMessage(objectType: ObjectType, chatRoomId: String, msgId: String, text: String): Single<ChatEntity>{
        return apollo.rxMutate(EditChatMessageMutation(
                FeedItemType2.fromRawValue(objectType.name),
                chatRoomId, msgId, text))
            .flatMap {
                    // checkResponse runs inside flatMap, so anything it throws becomes the
                    // Single's error before data is read.
                    checkResponse(it)
                    val chatMessage =
                            it.data?.messageMutations?.editText?.message?.asChatMessage?.fragments?.chatMessageFragment
                    if (chatMessage != null) {
                        Single.just( chatEntityDataMapper.map( chatMessage))
                    } else {
                        Single.error(NullPointerException("editTextMessage"))
                    }

            }
    }

    /**
     * If the network call, the mapping, clearing or saving fails, the chain switches to the local
     * store with the same sort and ctime. Clearing and saving happen inside map, so a failed write
     * also leads to the cached read. For that read ctime must be numeric text, because toLong
     * throws on anything else; null falls back to 0.
     */
    fun getChatMessageByChatId(chatId: String, ctime: String?,
                               clearCache: Boolean, sort: MessageOrder, count : Int): Single<List<ChatEntity>> {
                return  apollo.rxQuery(ChatMessagesQuery(chatId, Input.optional(ctime), Input.optional(count), Input.optional(SortOrder.fromRawValue(sort.name)))).singleOrError()
                    .doOnSuccess { checkResponse(it) }
                    .map {
                        // The server list is reversed before mapping; for example [c, b, a] is
                        // stored and returned as [a, b, c]. Entries whose mapping gives null are
                        // dropped, and a missing list yields an empty page.
                        val chatEntityList = it.data?.chatMessages?.list?.reversed()?.mapNotNull {
                            chatEntityDataMapper.map(it?.fragments?.chatMessageFragment)
                        } ?: emptyList()
                        // Clearing runs before saving, so after a clearCache call the store holds
                        // only this page for the chat.
                        if (clearCache) {
                            chatsLocalDataSource.clearMessages(chatId)
                        }
                        chatsLocalDataSource.saveMessages(chatEntityList)
                        chatEntityList
                    }
                    .onErrorResumeNext {
                        // Fall back to the locally cached messages
                        loadChatMessages(sort, chatId, ctime?.toLong())
                    }

    }

    /**
     * Nothing is cached here and there is no local fallback, so a network failure reaches the
     * caller.
     */
    fun getChatRoom(chatId: String): Single<ChatRoomEntity>{
        return apollo.rxQuery(ChatroomQuery(chatId)).singleOrError()
            .doOnSuccess { checkResponse(it) }
            .flatMap {

                val chatRoom = it.data?.chatroom?.fragments?.chatroomFragment
                if (chatRoom != null) {
                    Single.just(chatRoomEntityMapper.mapNonNull( chatRoom))
                } else {
                    Single.error(NullPointerException("getChatRoom"))
                }
            }
    }

    /**
     * Asks for 10 messages on each side of messageId. The page is reversed and saved like a normal
     * page, but the cache is never cleared and failures are not replaced by local data.
     */
    fun getMiddleChatMessage(chatId: String, messageId: String): Single<List<ChatEntity>> {
        return apollo.rxQuery(ChatMiddleMessagesQuery(
                                chatId, messageId, 10,
                                10, ChatKind.CHAT)).singleOrError()
                            .map {
                                checkResponse(it)
                                val chatEntityList = it.data?.chatMessagesMiddle?.list?.reversed()?.mapNotNull {
                                    chatEntityDataMapper.map(it?.fragments?.chatMessageFragment)
                                } ?: emptyList()
                                chatsLocalDataSource.saveMessages(chatEntityList)
                                chatEntityList
                            }
    }

    /**
     * With LATEST backpressure, a slow consumer may miss intermediate messages. An event without a
     * chat message ends the whole stream with an error.
     */
    fun subscribeChat(chatId : String): Flowable<ChatEntity>{
        return apollo.rxSubscribe(ChatSubscription(chatId), BackpressureStrategy.LATEST)
                .flatMap {
                    // A failed check throws inside flatMap, which also ends the subscription.
                    checkResponse(it)
                    val chatMessage =
                            it.data?.chat?.value?.asChatMessage?.fragments?.chatMessageFragment
                    if (chatMessage != null) {
                        Flowable.just( chatEntityDataMapper.map( chatMessage))
                    } else {
                        Flowable.error(NullPointerException("subscribeChat"))
                    }
                }
                .cast(ChatEntity::class.java)
                .doOnNext( /* Save in local storage */
                        this@ChatRepository::saveChatRoom
                )

    }

    /**
     * Unlike subscribeChat, responses are not passed through checkResponse and nothing is cached.
     * An event whose chat field cannot be mapped ends the stream.
     */
    fun chatSubscription(id : String): Flowable<EventEntity>{
        return Rx2Apollo.from(apollo.subscribe(LiveChatMessageSubscription(id)))
                .flatMap {
                    val chatEntity = chatRoomEntityMapper.mapChatEntity(it.data?.chat)
                    if (chatEntity != null) {
                        Flowable.just(chatEntity)
                    } else {
                        Flowable.error(NullPointerException("chatSubscription"))
                    }
                }
    }

    /**
     * parentId is optional and sent only when given. The created message is returned to the caller
     * but not saved locally.
     */
    fun createMessage(chatId: String, text: String, parentId: String?= null): Single<ChatEntity>{
        return apollo.rxMutate(CreateChatMessageMutation(chatId, text, Input.optional(parentId)))
            .flatMap {
                    checkResponse(it)
                    val chatMessage = it.data?.createChatMessage?.fragments?.chatMessageFragment
                    if (chatMessage != null) {
                        Single.just(chatEntityDataMapper.map( chatMessage))
                    } else {
                        Single.error(NullPointerException("createMessage"))
                    }
            }
    }

    /**
     * Returns the message as the server reports it after the delete. The local store is not
     * updated.
     */
    fun deleteMessage(objectType: ObjectType, chatRoomId: String, msgId: String): Single<ChatEntity>{
        return apollo.rxMutate(DeleteChatMessageMutation(FeedItemType2.fromRawValue(objectType.name), chatRoomId, msgId))
                .flatMap {
                        checkResponse(it)
                        val chatEntity = it.data?.messageMutations?.delete?.message?.asChatMessage?.fragments?.chatMessageFragment
                        if (chatEntity != null) {
                            Single.just(chatEntityDataMapper.map( chatEntity))
                        } else {
                            Single.error(NullPointerException("deleteMessage"))
                        }

                }
    }

}
