package connection

/**
 * sideEffect may be null, meaning the transition carries no side effect.
 */
data class StateTransition(
    val fromState: ConnectionState,
    val event: ConnectionEvent,
    val toState: ConnectionState,
    val sideEffect: SideEffect?,
)
