package coroutine.dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

// Default implementation of the dispatcher provider.
class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Custom getter, so Dispatchers.IO is called on every read, not once.
     */
    override val dispatcher : CoroutineDispatcher
        get() = Dispatchers.IO
}
