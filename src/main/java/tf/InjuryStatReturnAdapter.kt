package tf

import x.o_2

/**
 * Kept apart from InjuryStatAdapter because InjuryStatReturn has its own MAPPER.
 */
internal object InjuryStatReturnAdapter : Function1<o_2, MatchEvents.InjuryStatReturn> {
  override fun invoke(reader: o_2) = MatchEvents.InjuryStatReturn.MAPPER.read(reader)
}
