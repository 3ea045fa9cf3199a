/*
 * Declares an Event type that carries no fields of its own.
 */
package events.model

class EventStub() : Event
