package tf

import x.o_2

/**
 * Forwards to TotalStat's mapper; Function1's second type argument fixes the result type.
 */
internal object TotalStatAdapter : Function1<o_2, MatchEvents.TotalStat> {
  override fun invoke(reader: o_2) = MatchEvents.TotalStat.mapper.read(reader)
}
