package coroutine.dispatch

import kotlinx.coroutines.a1_2
import kotlinx.coroutines.g0_2

// Default implementation of the dispatcher provider.
class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Custom getter, so a1_2.b() is called on every read, not once.
     */
    override val dispatcher : g0_2
        get() = a1_2.b()
}
