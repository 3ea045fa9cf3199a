package event

/**
 * The value that an event carries; each kind of event has its own.
 */
interface EventValue
