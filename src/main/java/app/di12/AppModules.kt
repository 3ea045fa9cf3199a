/*
 * Wires the chat, consent and screen classes into one Koin module: repositories, the room list
 * store and the messenger are shared singletons, the others are built anew on each request, and
 * each constructor argument is resolved by type through get().
 */
package app.di12

import app.chat.ChatRepository
import app.chat.ChatRoomsRepository
import app.chat.interactor.ChatInteractor
import app.chat.interactor.ChatInteractorImpl
import app.chat.interactor.ChatRoomListStore
import app.chat.interactor.ChatRoomMessenger
import chat.ChatPresenter
import chat.ChatView
import chat.rooms.ChatRoomPresenter as MessagePresenter
import chat.rooms.ChatRoomView as MessageView
import app.chat.room.ChatRoomPresenter
import app.chat.room.ChatRoomView
import app.consent.PrivacyView
import chat.presenter.AnalyticsTracker
import chat.presenter.PrivacyAndTermsPresenter
import chat.presenter.ChatPresenter as ScreenPresenter
import chat.presenter.ScreenView
import org.koin.dsl.module

val appModule = module {
    single { ChatRepository(get(), get(), get(), get()) }
    // The caller must pass the view through parametersOf when injecting, while the remaining
    // argument comes from the container.
    factory { (view: ChatView) -> ChatPresenter(get(), view) }
    // The cast registers this definition under ChatInteractor, so lookups must request that type
    // rather than the implementation.
    factory { ChatInteractorImpl(get(), get(), get(), get()) as ChatInteractor }
    factory { (view: ScreenView) -> ScreenPresenter(get(), view) as AnalyticsTracker }
    factory { (view: PrivacyView) -> PrivacyAndTermsPresenter(get(), view) }
    single { ChatRoomsRepository(get(), get(), get(), get()) }
    single { ChatRoomListStore(get(), get(), get()) }
    factory { (view: ChatRoomView) -> ChatRoomPresenter(get(), view) }
    single { ChatRoomMessenger(get(), get(), get(), get()) }
    factory { (view: MessageView) -> MessagePresenter(get(), view) }
}
