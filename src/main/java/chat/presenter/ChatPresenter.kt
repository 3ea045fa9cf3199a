package chat.presenter

import ads2.CustomAdNativeModel as NativeAdModel
import app.activity.BasePresenter
import app.chat.interactor.ChatInteractor
import etalon.sports.ru.api.error.StringException
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.prepareRequest
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import chat.model.MessageOrder

@Suppress("TooManyFunctions")
class ChatPresenter(
	private val interactor: ChatInteractor,
	private val view: ScreenView
): BasePresenter, AnalyticsTracker {

	override val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Kept outside disposables so subscribe can drop and replace only the chat stream,
	 * which is why dispose() releases it separately.
	 */
	private var disposable: Disposable? = null

	override var sessionId: String? = null
		private set

	private var draftMessage: String? = null

	/**
	 * -1 means nothing requested yet, so the first id always loads; loadPrevious(chatId, 42) twice
	 * loads only once.
	 */
	private var lastMessagePosition: Long = -1
	private var firstMessagePosition: Long = -1

	override fun loadPrevious(chatId: String, msgId: Long) {
		// Skip repeated requests for the same position
		if (msgId != lastMessagePosition) {
			lastMessagePosition = msgId
			view.setVisible(true)
			loadChatMessages(chatId, msgId, false)
		}
	}

	override fun loadNext(chatId: String, msgId: Long) {
		// Skip repeated requests for the same position
		if (msgId != firstMessagePosition) {
			firstMessagePosition = msgId
			view.setLoading(true)
			loadChatMessages(chatId, msgId, true)
		}
	}

	override fun selectReply(value: String?) {
		// This value is sent with createMessage and editTextMessage.
		sessionId = value
	}

	override fun loadChatInfo(chatId: String) {
		launchRequest {
			interactor.getChatRoom(chatId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ view.onChatRoom(it) },
					{
						handleError(it)
						if (it is StringException) view.showMessage(it.message)
					}
				)
		}
	}

	override fun setEditText(value: String?) {
		draftMessage = value
	}

	override fun loadAround(chatId: String, msgId: String) {
		launchRequest {
			applySchedulers(interactor.getMiddleMessages(chatId, msgId).prepareRequest(), view)
				.doOnSubscribe { view.setRefreshing(true) }
				.doFinally { view.setRefreshing(false) }
				.subscribe(
					{
						view.showItems(it, false)
						view.showSubtitle(msgId)
					},
					{ handleError(it) }
				)
		}
	}

	override fun loadMessages(chatId: String) {
		view.setProgress(true)
		loadChatMessages(chatId, null, false)
	}

	fun loadChatMessages(chatId: String, msgId: Long?, cache: Boolean) {
		launchRequest {
			// loadNext passes cache = true and gets OLDEST order; the other callers get
			// NEWEST.
			val order = if (cache) MessageOrder.OLDEST else MessageOrder.NEWEST
			applySchedulers(interactor.getChatMessageByChatRoomId(chatId, msgId, false, cache, order).prepareRequest(), view)
				.doFinally {
					// Three entry points start this load, each turning on a different indicator,
					// so all three are cleared on success and error.
					view.setLoading(false)
					view.setVisible(false)
					view.setProgress(false)
				}
				.subscribe(
					{
						val (messages, ad) = it
						view.showItems(messages, cache)
						// An ad is shown only for the initial load from loadMessages, which passes
						// a null msgId.
						if (msgId == null) showCustomAd(ad)
					},
					{ handleError(it) }
				)
		}
	}

	override fun subscribe(chatId: String) {
		var received = false
		disposable = interactor.getChat(chatId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					received = true
					view.onAddChatMessageSocket(it)
				},
				{
					handleError(it)
					// Resubscribe to the stream after an error, only if it delivered messages
					if (received) {
						disposeRequest()
						// The old subscription is disposed before a new one replaces it, with no delay.
						subscribe(chatId)
					}
				}
			)
	}

	override fun sendMessage(chatId: String, value: String) {
		launchRequest {
			interactor.createMessage(chatId, value, sessionId).prepareRequest()
				.doOnSubscribe { view.setActive(true) }
				.doFinally { view.setActive(false) }.let {
					applySchedulers(it, view)
						.subscribe(
							{
								view.onChatMessageCreated(it)
							},
							{
								// The last argument is true only when a session id has been set.
								view.showError(it, value, !sessionId.isNullOrEmpty())
								handleError(it)
							}
						)
				}
		}
	}

	override fun deleteMessage(objectType: ObjectType, chatId: String, msgId: String) {
		launchRequest {
			applySchedulers(interactor.deleteMessage(objectType, chatId, msgId).prepareRequest(), view)
				.subscribe(
					{ view.onChatMessageDeleted(it) },
					{
						view.showTitle(msgId)
						handleError(it)
					}
				)
		}
	}

	override fun editMessage(objectType: ObjectType, chatId: String, value: String) {
		launchRequest {
			// A missing session id is sent as an empty string.
			applySchedulers(interactor.editTextMessage(objectType, chatId, sessionId ?: "", value).prepareRequest(), view)
				.doOnSubscribe { view.setEnabled(true) }
				.doFinally { view.setEnabled(false) }
				.subscribe(
					{ view.onChatMessageEdited(it) },
					{ handleError(it) }
				)
		}
	}


	private fun disposeRequest() {
		disposable?.dispose()
	}

	override fun dispose() {
		disposeRequest()
		// clear() rather than dispose() leaves the container usable for later requests.
		disposables.clear()
	}

	private fun showCustomAd(content: NativeAdModel?) {
		content?.let { model ->
			launchRequest {
				interactor.showAd(model)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
						{ view.showDetails(it) },
						{ handleError(it) }
					)
			}
		}
	}

}
