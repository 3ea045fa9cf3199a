package di

import chatmodules.chatApiModule
import org.koin.core.module.Module

/**
 * The modules the chat room list loads for its data: the chat's mappers.
 */
object ChatListModules {
    fun getModule(): Module = chatApiModule
}
