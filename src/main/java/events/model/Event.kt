package events.model

/**
 * A happening of a match (a goal, a card, a substitution, a kick of the shootout) that the
 * summary and lineup screens show; each kind is its own class.
 */
interface Event
