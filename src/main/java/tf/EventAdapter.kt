package tf

import x.o_2

/**
 * Forwards to Event's invoke, and EventListAdapter passes this object to a.
 */
internal object EventAdapter : Function1<o_2, MatchEvents.Event> {
  override fun invoke(reader: o_2) = MatchEvents.Event.invoke(reader)
}
