package tf

import x.o_2

/**
 * Competitor reading goes through its mapper's read rather than through invoke.
 */
internal object CompetitorAdapter : Function1<o_2, MatchEvents.Competitor> {
  override fun invoke(reader: o_2) = MatchEvents.Competitor.mapper.read(reader)
}
