/*
 * One state-machine step: source state, event, target state and optional side effect.
 */
package connection

import com.tinder.scarlet.Event as ConnectionEvent
import com.tinder.scarlet.SideEffect

data class StateTransition(
    val fromState: ConnectionState,
    val event: ConnectionEvent,
    val toState: ConnectionState,
    val sideEffect: SideEffect?,
)
