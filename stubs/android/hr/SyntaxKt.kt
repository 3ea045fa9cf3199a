// Stand-in for the intent and reduce calls of the MVI library named under cr (see cr/b.kt): an intent
// runs its block in the container's scope; reduce sets the state from the current one.
package hr

import cr.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IntentScope<S : Any>(val container: a_2<S>)

class ReduceScope<S : Any>(private val state: S) {
    fun a(): S = state
}

fun <S : Any> cr.b<S>.b(block: suspend IntentScope<S>.() -> Unit): Job =
    a.scope.launch { IntentScope(a).block() }

fun <S : Any> IntentScope<S>.c(reducer: ReduceScope<S>.() -> S) {
    container.reduce { ReduceScope(it).reducer() }
}
