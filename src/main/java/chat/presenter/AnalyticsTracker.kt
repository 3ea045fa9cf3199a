package chat.presenter

import etalon.tribuna.com.enums.ObjectType

interface AnalyticsTracker {
    /**
     * The id of the message being replied to or edited, set by selectReply.
     */
    val sessionId: String?
    fun dispose()
    /**
     * loadPrevious and loadNext take the time of the message at the edge of the loaded page.
     */
    fun loadPrevious(chatId: String, msgId: Long)
    fun loadNext(chatId: String, msgId: Long)
    fun loadChatInfo(chatId: String)
    fun subscribe(chatId: String)
    fun sendMessage(chatId: String, value: String)
    fun selectReply(value: String?)
    fun loadAround(chatId: String, msgId: String)

    fun loadMessages(chatId: String)
    fun setEditText(value: String?)
    fun deleteMessage(objectType: ObjectType, chatId: String, msgId: String)
    fun editMessage(objectType: ObjectType, chatId: String, value: String)
}
