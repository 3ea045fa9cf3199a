/*
 * Combines a GraphQL backend, reached through Apollo's Rx2 bindings, with a local chat-room store.
 * Each remote response is passed to checkResponseErrors and then mapped into ChatRoomEntity
 * values. The list call zips the cached and remote lists and writes back remote rooms that differ
 * from the cache. Local writes are detached subscriptions on the io scheduler whose failures are
 * only logged, so callers never wait for them.
 */
package app.chat

import app.comments.ChatroomsQuery
import app.comments.ChatroomsSubscription
import app.comments.CreateChatroomMutation

import chat.mapper.ChatListResponseMapper
import chat.mapper.ChatListWrapperMapper

import db.entity.chat.ChatRoomEntity
import chat.ChatLocalDataSource

import etalon.sports.ru.extension.checkResponse as checkResponseErrors
import etalon.sports.ru.extension.logError

class ChatRoomsRepository(
    private val chatsLocalDataSource: ChatLocalDataSource,
    private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val chatRoomListEntityMapper: ChatListWrapperMapper,
    private val chatRoomEntityMapper: ChatListResponseMapper
) {

    fun subscribeChatRooms(): io.reactivex.Flowable<ChatRoomEntity> {
        // LATEST backpressure keeps only the newest pending room update when downstream is slow
        // and drops older ones.
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.subscribe(ChatroomsSubscription()), io.reactivex.BackpressureStrategy.LATEST)
            .flatMap { response ->
                checkResponseErrors(response)
                // A missing link anywhere in the data chain becomes an error, and an error inside
                // flatMap ends the whole subscription.
                response.data()?.chat?.room?.fragments?.chatroomFragment?.run { io.reactivex.Flowable.just(chatRoomEntityMapper.mapNonNull(this)) }
                    ?: io.reactivex.Flowable.error(NullPointerException("subscribeChatRooms"))
            }
    }

    fun createChatRoom(title: String): io.reactivex.Single<ChatRoomEntity> {
        // singleOrError fails if the mutation stream emits no response or more than one.
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.mutate(CreateChatroomMutation(title)))
            .singleOrError()
            .flatMap { response ->
                checkResponseErrors(response)
                val room = response.data()?.chatroomMutations?.createChat?.chatroom
                room?.fragments?.chatroomFragment?.run { io.reactivex.Single.just(chatRoomEntityMapper.mapNonNull(this)) }
                    ?: io.reactivex.Single.error(NullPointerException("createChatRoom"))
            }
    }

    /**
     * Loads the cached room and stores hasNewMessage as the inverse of watched, so watched = true
     * clears the new-message flag. The returned Disposable lets the caller cancel the load.
     */
    fun setWatchedChatRoom(chatId: String, watched: Boolean): io.reactivex.disposables.Disposable {
        return chatsLocalDataSource.getChatRoom(chatId)
            .doOnSuccess { model ->
                model.hasNewMessage = !watched
                // saveChatRoom starts its own subscription, so the insert is not awaited and its
                // failure is logged there rather than reaching this subscriber.
                saveChatRoom(model)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ }, { throwable ->
                throwable.logError()
            }
            )
    }

    fun getChatRoomList(): io.reactivex.Single<Pair<List<ChatRoomEntity>, List<ChatRoomEntity>>> {
        // zip waits for both lists. If either source fails, the whole Single fails and nothing is
        // saved.
        return io.reactivex.Single.zip(
            this.getLocalChatRooms().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            this.getRemoteChatRooms().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            { local: List<ChatRoomEntity>, remote: List<ChatRoomEntity> ->
                // Remote rooms that are missing locally or differ from the cached copy get stored.
                val result = mutableListOf<ChatRoomEntity>()
                for (i in remote) {
                    // Lookup is linear for each remote room, so the diff costs local size times
                    // remote size comparisons. If two local rooms share an id, only the first is
                    // compared.
                    val a = local.firstOrNull {
                        it.roomId == i.roomId
                    }
                    // Compares with equals, and a room absent locally (null) always differs. For
                    // example, with local [A, B] and remote [A, B'], only B' is stored.
                    if (a != i) result.add(i)
                }
                // The save is detached, so the returned pair does not wait for it. Rooms present
                // only locally are never removed here.
                saveChatRooms(result)
                // The local half is the list read before this save, so it does not include the
                // rooms just written.
                local to remote
            }
        )
    }

    private fun saveChatRoom(chatRoom: ChatRoomEntity): io.reactivex.disposables.Disposable {
        return io.reactivex.Completable.fromCallable {
            chatsLocalDataSource.insertChatRoom(chatRoom)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ }, { likeEntityFailure ->
                likeEntityFailure.logError()
            })
    }

    private fun saveChatRooms(chatRooms: List<ChatRoomEntity>): io.reactivex.disposables.Disposable {
        return io.reactivex.Completable.fromCallable {
            chatsLocalDataSource.insertChatRooms(chatRooms)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ }, { likeEntityFailure ->
                likeEntityFailure.logError()
            })
    }

    private fun getLocalChatRooms(): io.reactivex.Single<List<ChatRoomEntity>> {
        return chatsLocalDataSource.getChatRooms()
    }

    private fun getRemoteChatRooms(): io.reactivex.Single<List<ChatRoomEntity>> {
        // A null chatrooms list maps to an empty list, and null entries are dropped before
        // mapping.
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.query(ChatroomsQuery()))
            .singleOrError()
            .doOnSuccess { response ->
                checkResponseErrors(response)
            }.map { response ->
                chatRoomListEntityMapper.mapAll(response.data()?.chatrooms.orEmpty().filterNotNull())
            }
    }

}
