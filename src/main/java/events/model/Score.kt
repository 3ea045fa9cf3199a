/*
 * A home and away score pair, both zero at first, with no JSON key annotations.
 */
package events.model

class Score() : Event {

    var home: Int = 0

    var away: Int = 0

}
