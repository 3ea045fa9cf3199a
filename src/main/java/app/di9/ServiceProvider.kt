package app.di9

import org.koin.core.Koin as ServiceDelegate
import org.koin.mp.KoinPlatformTools as ServiceLocator

/**
 * getService defaults to the Koin instance of the global context.
 */
interface ServiceProvider {
    fun getService(): ServiceDelegate = ServiceLocator.defaultContext().get()
}
