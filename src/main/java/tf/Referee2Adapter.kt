package tf

import x.o_2

/**
 * Referee2 is read through its own mapper, separate from RefereeAdapter.
 */
internal object Referee2Adapter : Function1<o_2, MatchEvents.Referee2> {
  override fun invoke(reader: o_2) = MatchEvents.Referee2.mapper.read(reader)
}
