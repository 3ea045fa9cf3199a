// Stand-in for the state container of the MVI library named under cr (see cr/b.kt): the current state,
// the scope its intents run in, and the start block, run once when the state is first read.
package cr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean

class a_2<S : Any>(
    initialState: S,
    val scope: CoroutineScope,
    private val init: (() -> Unit)? = null,
) {
    private val state = MutableStateFlow(initialState)
    private val started = AtomicBoolean(false)

    val stateFlow: StateFlow<S>
        get() {
            if (init != null && started.compareAndSet(false, true)) init.invoke()
            return state
        }

    fun reduce(reducer: (S) -> S) {
        state.update(reducer)
    }
}
