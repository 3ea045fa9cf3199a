package chat

import chatmodules.chatPresenterModule
import org.koin.core.module.Module

/**
 * The presenter of a chat room's messages.
 */
object ChatPresenterModules {
    fun getModule(): Module = chatPresenterModule
}
