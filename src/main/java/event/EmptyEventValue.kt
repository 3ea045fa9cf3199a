/*
 * EventValue with no fields, for events that carry no payload.
 */
package event

class EmptyEventValue : EventValue
