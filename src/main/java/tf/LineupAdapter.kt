package tf

import x.o_2

/**
 * Lineup is read by its mapper, and no validation happens here.
 */
internal object LineupAdapter : Function1<o_2, MatchEvents.Lineup> {
  override fun invoke(reader: o_2) = MatchEvents.Lineup.mapper.read(reader)
}
