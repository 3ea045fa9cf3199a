package tf

import x.o_2

/**
 * Like OffsideStat, PeriodStartStat is read through its companion member.
 */
internal object PeriodStartStatAdapter : Function1<o_2, MatchEvents.PeriodStartStat> {
  override fun invoke(reader: o_2) = MatchEvents.PeriodStartStat.companion.read(reader)
}
