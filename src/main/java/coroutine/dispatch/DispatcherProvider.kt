package coroutine.dispatch

import kotlinx.coroutines.g0_2

// Interface of the dispatcher provider.
interface DispatcherProvider  {
    /**
     * Read-only property; an implementation may return a different value on each read.
     */
    val dispatcher : g0_2
}
