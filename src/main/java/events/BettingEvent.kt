package events

/**
 * Posted on the RxBus when the betting shown above the feed goes away; the feed container then
 * shows its empty state.
 */
class BettingEvent
