/*
 * Each call creates a new scope with its own SupervisorJob on the provider's dispatcher, so a
 * failing child does not cancel its siblings.
 */
package app.coroutines

import coroutine.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class CoroutineScopeProvider(private val dispatchersProvider: DispatcherProvider): ScopeProvider{

    override fun scope(): CoroutineScope =
        CoroutineScope(
            context = SupervisorJob() + dispatchersProvider.dispatcher,
        )
}
