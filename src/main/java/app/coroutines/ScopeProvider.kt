/*
 * Hides how a CoroutineScope is created, so classes can receive one through injection.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

interface ScopeProvider{

    fun scope(): CoroutineScope
}
