/*
 * A TimedEvent with nothing beyond its inherited match time.
 */
package events.model

class TimedEventStub() : TimedEvent()
