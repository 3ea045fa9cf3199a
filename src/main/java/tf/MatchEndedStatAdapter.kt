package tf

import x.o_2

/**
 * Passes the reader to MatchEndedStat's MAPPER unchanged and returns its result.
 */
internal object MatchEndedStatAdapter : Function1<o_2, MatchEvents.MatchEndedStat> {
  override fun invoke(reader: o_2) = MatchEvents.MatchEndedStat.MAPPER.read(reader)
}
