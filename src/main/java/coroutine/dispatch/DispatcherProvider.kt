package coroutine.dispatch

import kotlinx.coroutines.CoroutineDispatcher

// Interface of the dispatcher provider.
interface DispatcherProvider  {
    /**
     * Read-only property; an implementation may return a different value on each read.
     */
    val dispatcher : CoroutineDispatcher
}
