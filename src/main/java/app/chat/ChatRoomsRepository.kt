package app.chat

import app.comments.ChatroomsQuery
import app.comments.ChatroomsSubscription
import app.comments.CreateChatroomMutation

import chat.mapper.ChatListResponseMapper
import chat.mapper.ChatListWrapperMapper

import db.entity.chat.ChatRoomEntity
import db.source.ChatsLocalDataSource

import etalon.sports.ru.extension.checkResponseErrors
import etalon.sports.ru.extension.logError

class ChatRoomsRepository(
    private val chatsLocalDataSource: ChatsLocalDataSource,
    private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val chatRoomListEntityMapper: ChatListWrapperMapper,
    private val chatRoomEntityMapper: ChatListResponseMapper
) {

    fun subscribeChatRooms(): cn.h_2<ChatRoomEntity> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.subscribe(ChatroomsSubscription()), cn.a_2.LATEST)
            .B { response ->
                checkResponseErrors(response)
                // A missing level anywhere on this path takes the NullPointerException branch
                // instead of mapping.
                response.data()?.chat?.room?.fragments?.chatroomFragment?.run { cn.h_2.H(chatRoomEntityMapper.mapNonNull(this)) }
                    ?: cn.h_2.y(NullPointerException("subscribeChatRooms"))
            }
    }

    fun createChatRoom(title: String): cn.v_2<ChatRoomEntity> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.mutate(CreateChatroomMutation(title)))
            .u()
            .o { response ->
                checkResponseErrors(response)
                // A missing chatroom or fragment ends in a NullPointerException named after this
                // method.
                val room = response.data()?.chatroomMutations?.createChat?.chatroom
                room?.fragments?.chatroomFragment?.run { cn.v_2.t(chatRoomEntityMapper.mapNonNull(this)) }
                    ?: cn.v_2.l(NullPointerException("createChatRoom"))
            }
    }

    fun setWatchedChatRoom(chatId: String, watched: Boolean): fn.c_2 {
        return chatsLocalDataSource.getChatRoom(chatId)
            .j { model ->
                model.hasNewMessage = !watched
                saveChatRoom(model)
            }.A(ao.a_2.c())
            .v(ao.a_2.c())
            .y({ }, { throwable ->
                logError(throwable)
            }
            )
    }

    fun getChatRoomList(): cn.v_2<Pair<List<ChatRoomEntity>, List<ChatRoomEntity>>> {
        return cn.v_2.F(
            this.getLocalChatRooms().A(ao.a_2.c()),
            this.getRemoteChatRooms().A(ao.a_2.c()),
            { local: List<ChatRoomEntity>, remote: List<ChatRoomEntity> ->
                // Remote rooms that are missing locally or differ from the cached copy get stored.
                val result = mutableListOf<ChatRoomEntity>()
                for (i in remote) {
                    // Rooms are matched by roomId, and a room absent locally gives null, so it is
                    // always saved.
                    val a = local.firstOrNull {
                        it.roomId == i.roomId
                    }
                    // Uses equals, so a change in any compared field marks the room for saving.
                    if (a != i) result.add(i)
                }
                // The pair below still holds the local list as it was read before this save.
                saveChatRooms(result)
                local to remote
            }
        )
    }

    private fun saveChatRoom(chatRoom: ChatRoomEntity): fn.c_2 {
        // Insert failures are only logged.
        return cn.b.l {
            chatsLocalDataSource.insertChatRoom(chatRoom)
        }.p(ao.a_2.c())
            .m(ao.a_2.c())
            .n({ }, { likeEntityFailure ->
                logError(likeEntityFailure)
            })
    }

    private fun saveChatRooms(chatRooms: List<ChatRoomEntity>): fn.c_2 {
        return cn.b.l {
            chatsLocalDataSource.insertChatRooms(chatRooms)
        }.p(ao.a_2.c())
            .m(ao.a_2.c())
            .n({ }, { likeEntityFailure ->
                logError(likeEntityFailure)
            })
    }

    private fun getLocalChatRooms(): cn.v_2<List<ChatRoomEntity>> {
        return chatsLocalDataSource.getChatRooms()
    }

    private fun getRemoteChatRooms(): cn.v_2<List<ChatRoomEntity>> {
        // Response errors are checked before mapping, and a null chatrooms list maps to an empty
        // list.
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.query(ChatroomsQuery()))
            .u()
            .j { response ->
                checkResponseErrors(response)
            }.u { response ->
                chatRoomListEntityMapper.mapAll(response.data()?.chatrooms.orEmpty())
            }
    }

}
