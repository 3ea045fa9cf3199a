package tf

import x.o_2

/**
 * InjuryStat is read through MAPPER, and the adapter adds no checks.
 */
internal object InjuryStatAdapter : Function1<o_2, MatchEvents.InjuryStat> {
  override fun invoke(reader: o_2) = MatchEvents.InjuryStat.MAPPER.read(reader)
}
