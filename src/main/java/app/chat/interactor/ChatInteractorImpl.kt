/*
 * Backs ChatInteractor with a repository, two mappers and an ad source, all around one in-memory
 * cache, messages, that loading and editing calls read or change. Page loads merge new messages
 * into the cache and return a new list with date separators. Create, edit, delete and showAd patch
 * the cache so the next built list reflects them, and getMiddleMessages restarts it.
 */
package app.chat.interactor

import ads.AdsInteractor
import ads2.CustomAdNativeModel as NativeAdModel
import app.chat.ChatRepository
import app.device.Optional
import chat.mapper.ChatListUiMapper
import chat.mapper.ChatModelUiMapper
import chat.ui.ChatDateFormatter
import etalon.sports.ru.extension.addToStart as addFirst
import etalon.tribuna.com.enums.ObjectType
import java.util.concurrent.TimeUnit
import chat.model.ChatMessage
import chat.model.ChatRoomModel
import chat.model.DecorationItem
import chat.model.MessageOrder

internal class ChatInteractorImpl constructor(
    private val repository: ChatRepository,
    private val chatMapper: ChatModelUiMapper,
    private val chatRoomMapper: ChatListUiMapper,
    private val adsInteractor: AdsInteractor,
) : ChatInteractor {

    /**
     * Holds mapped messages and ads, never DecorationItem separators, which exist only in lists
     * returned by buildMessageList.
     */
    val messages: MutableList<Any> = mutableListOf()

    private fun insertMessages(
        messages: MutableList<Any>,
        newest: List<ChatMessage>,
        isNewest: Boolean
    ) = messages.apply {
        // With isNewest the batch goes in front in its current order: a cache of [m1, m2] plus [a,
        // b] becomes [a, b, m1, m2]. Otherwise it becomes [m1, m2, a, b]. Returns the same cache
        // list.
        if (isNewest) addAll(0, newest) else addAll(newest)
    }

    // Adds a date separator after a message when the next message falls on another day
    private fun buildMessageList(
        messages: MutableList<Any>,
        newest: List<ChatMessage>,
        reverse: Boolean
    ) = mutableListOf<Any>().apply {
        // insertMessages returns the cache itself, so index also indexes messages, and the lookup
        // below scans only the items after the current one, skipping non-message items such as
        // ads.
        insertMessages(messages, newest,reverse).forEachIndexed { index, message ->
            add(message)

            if (message is ChatMessage) {
                val nextMessages = messages.asSequence().drop(index + 1).filterIsInstance<ChatMessage>().firstOrNull()
                val nextDate = nextMessages?.time

                // The last message has no next message, so no separator follows it; the separator
                // carries the earlier message's time.
                if (nextDate != null &&
                    !ChatDateFormatter.isSameDayMillis(
                        timeMillis = message.time,
                        otherMillis = nextDate
                    )
                )
                    add(DecorationItem(message.time))
            }
        }
    }

    private fun loadChatMessages(
        chatId: String,
        currentChatId: Long?,
        isFresh: Boolean,
        isPrepended: Boolean,
        order: MessageOrder,
        limit: Int,
    ): io.reactivex.Single<Pair<List<Any>, NativeAdModel?>> {
        val operation = repository.getChatMessageByChatId(
            chatId, currentChatId?.toString(), isFresh, order,
            limit
        )

        // With isPrepended the mapped page is reversed before it goes in front: a page [a, b]
        // becomes [b, a] ahead of the cached items. The ad slot stays null here and is filled by
        // combineAdWithMessages.
        return operation.map { result ->
            val translatedList = chatMapper.mapAll(result).toMutableList().also {
                if (isPrepended) it.reverse()
            }
            Pair(buildMessageList(messages, translatedList, isPrepended), null)
        }
    }

    private fun combineAdWithMessages(
        adResponse: Optional<NativeAdModel>,
        data: Pair<List<Any>, NativeAdModel?>
    ): Pair<List<Any>, NativeAdModel?> {
        val messagesList = data.first

        // Without an ad the ad slot is null; the messages stay whole either way.
        return if (adResponse.isPresent) Pair(messagesList, adResponse.get())
        else Pair(messagesList, null)
    }

    override fun deleteMessage(objectType: ObjectType, chatRoomId: String, msgId: String): io.reactivex.Single<ChatMessage> {
        // Only the first cached message with the deleted id is removed. If none matches, the cache
        // stays as it is and the mapped message is still emitted.
        return repository.deleteMessage(objectType, chatRoomId, msgId)
            .map { chatMapper.map(it) }
            .map { deletedChatModel ->
                val findMessage = messages.filterIsInstance<ChatMessage>()
                    .firstOrNull { it.id == deletedChatModel.id }
                findMessage?.let { messages.remove(it) }

                deletedChatModel
            }
    }

    override fun getMiddleMessages(chatId: String, messageId: String): io.reactivex.Single<List<Any>> {
        return repository.getMiddleChatMessage(chatId, messageId)
            .map {
                // Clearing first means the returned list holds only this window, and later page
                // loads merge into it instead of the earlier history.
                messages.clear()
                val mapAll = chatMapper.mapAll(it)
                buildMessageList(messages, mapAll, false)
            }
    }

    override fun createMessage(chatId: String, text: String, groupRoomId: String?): io.reactivex.Single<ChatMessage> {
        return repository.createMessage(chatId, text, groupRoomId)
            .map {
                // The new message enters the cache through addFirst, so the next built list
                // includes it without a reload.
                val translatedMessage = chatMapper.mapNonNull(it)
                messages.addFirst(translatedMessage)
                translatedMessage
            }
    }

    override fun editTextMessage(
        objectType: ObjectType,
        chatRoomId: String,
        msgId: String,
        text: String
    ): io.reactivex.Single<ChatMessage> {
        return repository.editTextMessage(objectType, chatRoomId, msgId, text)
            .map {
                val translatedMessage = chatMapper.mapNonNull(it)

                val messageToEdit = messages.filterIsInstance<ChatMessage>()
                    .firstOrNull { it.id == translatedMessage.id }
                // Only the text of the cached copy changes; its other fields keep their cached
                // values.
                messageToEdit?.let { it.text = translatedMessage.text }
                translatedMessage
            }
    }

    override fun getChat(chatId: String): io.reactivex.Flowable<ChatMessage> {
        return repository.subscribeChat(chatId)
            .map(chatMapper::map)
    }

    override fun getChatMessageByChatRoomId(
        chatId: String,
        currentChatId: Long?,
        isFresh: Boolean,
        isPrepended: Boolean,
        sort: MessageOrder,
        limit: Int
    ): io.reactivex.Single<Pair<List<Any>, NativeAdModel?>> {
        // Both sources subscribe on the io scheduler, so the ad request and the message load run
        // at the same time. zip emits once both succeed and fails if either fails, so an ad error
        // fails the whole call.
        val adOperation = adsInteractor.getChatAd()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val messagesOperation =
            loadChatMessages(chatId, currentChatId, isFresh, isPrepended, sort, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        return io.reactivex.Single.zip(adOperation,
            messagesOperation
        ) { adResult, messagesResult ->
            combineAdWithMessages(
                adResult,
                messagesResult
            )
        }
    }

    override fun showAd(ad: NativeAdModel): io.reactivex.Single<NativeAdModel> {
        // The ad enters the cache as soon as it is emitted, but the caller gets it only AD_DELAY
        // (3) seconds later, on delay's default scheduler.
        return io.reactivex.Single.just(ad)
            .doOnSuccess { messages.addFirst(it) }
            .delay(AD_DELAY, TimeUnit.SECONDS)
    }

    override fun getChatRoom(chatId: String): io.reactivex.Single<ChatRoomModel> {
        return repository.getChatRoom(chatId)
            .map(chatRoomMapper::map)
    }

    companion object {
        private const val AD_DELAY = 3L
    }

}
