// Stand-in for the ViewModel container factory of the MVI library named under cr (see cr/b.kt):
// a container whose intents run in the ViewModel's scope.
package ir

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cr.a_2

fun <S : Any> ViewModel.b(initialState: S, init: (() -> Unit)? = null): a_2<S> =
    a_2(initialState, viewModelScope, init)
