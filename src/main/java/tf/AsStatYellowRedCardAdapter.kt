package tf

import x.o_2

/**
 * Uses invoke, unlike AsStatYellowCardAdapter, which reads through MAPPER.
 */
internal object AsStatYellowRedCardAdapter : Function1<o_2, MatchEvents.AsStatYellowRedCard> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatYellowRedCard.invoke(reader)
}
