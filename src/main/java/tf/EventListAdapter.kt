package tf

import x.o_2

/**
 * Event decoding stays in EventAdapter; this object only hands it to the reader's a.
 */
internal object EventListAdapter : Function1<o_2.b, MatchEvents.Event> {
  override fun invoke(reader: o_2.b) = reader.a(EventAdapter)
}
