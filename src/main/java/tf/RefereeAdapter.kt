package tf

import x.o_2

/**
 * Referee's mapper does the reading, and RefereeListAdapter reuses this object.
 */
internal object RefereeAdapter : Function1<o_2, MatchEvents.Referee> {
  override fun invoke(reader: o_2) = MatchEvents.Referee.mapper.read(reader)
}
