package chatmodules

import app.di12.appModule
import chat.mapper.ChatListResponseMapper
import chat.mapper.ChatListUiMapper
import chat.mapper.ChatListWrapperMapper
import chat.mapper.ChatMessageListMapper
import chat.mapper.ChatModelMapper
import chat.mapper.ChatModelUiMapper
import chat.mapper.ParentChatMapper
import chat.mapper.ParentChatUiMapper
import chat.presenter.ChatPresenter
import chat.presenter.ScreenView
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The mappers of the chat: the backend's answers to entities, and entities to the screens' models.
 */
val chatApiModule: Module = module {
    single { ParentChatMapper(get()) }
    single { ChatModelMapper(get(), get()) }
    single { ChatMessageListMapper(get()) }
    single { ChatListResponseMapper(get(), get()) }
    single { ChatListWrapperMapper(get()) }
    single { ParentChatUiMapper(get()) }
    single { ChatModelUiMapper(get(), get()) }
    single { ChatListUiMapper(get()) }
}

/**
 * The chat's repositories, interactors and the room presenters.
 */
val chatRepositoryModule: Module = appModule

/**
 * The presenter of one chat room's messages; the ScreenView is passed as a parameter.
 */
val chatPresenterModule: Module = module {
    factory { (view: ScreenView) -> ChatPresenter(get(), view) }
}
