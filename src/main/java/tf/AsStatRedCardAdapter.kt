package tf

import x.o_2

/**
 * Forwards to AsStatRedCard's invoke and holds no state between calls.
 */
internal object AsStatRedCardAdapter : Function1<o_2, MatchEvents.AsStatRedCard> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatRedCard.invoke(reader)
}
