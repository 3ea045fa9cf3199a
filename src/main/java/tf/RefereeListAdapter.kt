package tf

import x.o_2

/**
 * Receives o_2.b and leaves Referee decoding to RefereeAdapter, passed to a.
 */
internal object RefereeListAdapter : Function1<o_2.b, MatchEvents.Referee> {
  override fun invoke(reader: o_2.b) = reader.a(RefereeAdapter)
}
