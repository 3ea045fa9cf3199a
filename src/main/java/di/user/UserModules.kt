package di.user

import org.koin.core.module.Module
import user.authorized.presenter.userAuthorizedModule

/**
 * The user's Koin definitions (profile data source, repository and presenter) under the name the
 * profile screens load them by.
 */
object UserModules {
    val module: Module get() = userAuthorizedModule
}
