/*
 * Declares the chat data operations as RxJava streams: loading pages of messages with an optional
 * native ad, creating, editing and deleting messages, live chat updates and loading a chat room.
 */
package app.chat.interactor

import ads2.CustomAdNativeModel as NativeAdModel
import etalon.tribuna.com.enums.ObjectType
import chat.model.ChatMessage
import chat.model.ChatRoomModel
import chat.model.MessageOrder

interface ChatInteractor {
    /**
     * The returned list holds messages and possibly other items. By default a call asks for a
     * fresh, prepended page of 20, newest first.
     */
    fun getChatMessageByChatRoomId(chatId: String, currentChatId: Long?, isFresh: Boolean = true, isPrepended: Boolean = true, sort: MessageOrder = MessageOrder.NEWEST, limit: Int = 20): io.reactivex.Single<Pair<List<Any>, NativeAdModel?>>
    fun showAd(ad: NativeAdModel): io.reactivex.Single<NativeAdModel>
    fun deleteMessage(objectType: ObjectType, chatRoomId: String, msgId: String): io.reactivex.Single<ChatMessage>
    fun editTextMessage(objectType: ObjectType, chatRoomId: String, msgId: String, text: String): io.reactivex.Single<ChatMessage>
    fun getChat(chatId: String): io.reactivex.Flowable<ChatMessage>
    fun getChatRoom(chatId: String): io.reactivex.Single<ChatRoomModel>
    fun createMessage(chatId: String, text: String, groupRoomId: String?): io.reactivex.Single<ChatMessage>
    fun getMiddleMessages(chatId: String, messageId: String): io.reactivex.Single<List<Any>>
}
