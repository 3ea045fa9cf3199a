package di.post

import org.koin.core.module.Module

/**
 * The post screens' Koin definitions (complaints about posts and comments) under the name the
 * profile screens load them by.
 */
object PostModules {
    val module: Module get() = app.di.feed.module
}
