package app.di9

import config.ConfigStore

interface ExtendedProvider : ServiceProvider {
    /**
     * This may return null, so callers must handle a missing store.
     */
    fun getStore(): ConfigStore?
}
