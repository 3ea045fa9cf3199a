package app.di9

import org.koin.core.scope.Scope as ConfigStore

/**
 * Service provider that can also expose an optional Koin scope.
 */
interface ExtendedProvider : ServiceProvider {
    fun getStore(): ConfigStore?
}
