package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal interface ScopeProvider{

    /**
     * Supplies the scope that callers launch their coroutines in.
     */
    fun scope(): CoroutineScope
}
