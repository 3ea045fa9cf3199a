package di

import chatmodules.chatRepositoryModule
import org.koin.core.module.Module

/**
 * The chat's repositories, interactors and room presenters.
 */
object ChatRoomModules {
    fun getModule(): Module = chatRepositoryModule
}
