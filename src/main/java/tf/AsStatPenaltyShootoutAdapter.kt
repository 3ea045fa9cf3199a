package tf

import x.o_2

/**
 * Penalty shootout reading lives in AsStatPenaltyShootout's mapper, and nothing is added here.
 */
internal object AsStatPenaltyShootoutAdapter : Function1<o_2, MatchEvents.AsStatPenaltyShootout> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatPenaltyShootout.mapper.read(reader)
}
