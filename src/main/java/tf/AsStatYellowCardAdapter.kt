package tf

import x.o_2

/**
 * Reads through MAPPER, unlike AsStatYellowRedCardAdapter, which uses invoke.
 */
internal object AsStatYellowCardAdapter : Function1<o_2, MatchEvents.AsStatYellowCard> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatYellowCard.MAPPER.read(reader)
}
