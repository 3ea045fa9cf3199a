package app.di9

import service.ServiceDelegate
import service.locator.ServiceLocator

/**
 * The default implementation asks ServiceLocator for the delegate on every call.
 */
interface ServiceProvider {
    fun getService(): ServiceDelegate = ServiceLocator.provider().get()
}
