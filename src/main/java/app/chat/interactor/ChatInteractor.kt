package app.chat.interactor

import ads2.NativeAdModel
import etalon.tribuna.com.enums.ObjectType
import sc.ChatMessage
import sc.ChatRoomModel
import sc.MessageOrder

interface ChatInteractor {
    /**
     * By default this fetches fresh data, newest first, twenty per page, inserted at the front.
     * The result pairs the item list with an ad or null.
     */
    fun getChatMessageByChatRoomId(chatId: String, currentChatId: Long?, isFresh: Boolean = true, isPrepended: Boolean = true, sort: MessageOrder = MessageOrder.NEWEST, limit: Int = 20): cn.v_2<Pair<List<Any>, NativeAdModel?>>
    fun showAd(ad: NativeAdModel): cn.v_2<NativeAdModel>
    fun deleteMessage(objectType: ObjectType, chatRoomId: String, msgId: String): cn.v_2<ChatMessage>
    fun editTextMessage(objectType: ObjectType, chatRoomId: String, msgId: String, text: String): cn.v_2<ChatMessage>
    fun getChat(chatId: String): cn.h_2<ChatMessage>
    fun getChatRoom(chatId: String): cn.v_2<ChatRoomModel>
    fun createMessage(chatId: String, text: String, groupRoomId: String?): cn.v_2<ChatMessage>
    fun getMiddleMessages(chatId: String, messageId: String): cn.v_2<List<Any>>
}
