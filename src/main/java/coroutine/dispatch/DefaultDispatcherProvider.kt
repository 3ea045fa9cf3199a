package coroutine.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Default implementation of the dispatcher provider.
class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Custom getter, so Dispatchers.IO is read on every read, not once.
     */
    override val dispatcher : CoroutineDispatcher
        get() = Dispatchers.IO
}
