/*
 * Koin factory where each request builds a new ChatPresenter from the ChatView passed as a
 * parameter.
 */
package app.chat.di

import org.koin.core.module.Module
import org.koin.dsl.module

val chatModule = module {
    factory<ChatPresenter> { (view: ChatView) ->
        ChatPresenter(view = view)
    }
}

object ChatModules {
    fun getModule(): Module = chatModule
}
