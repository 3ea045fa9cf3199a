package tf

import x.o_2

/**
 * Player3ListAdapter gives this object to a, so Player3 decoding lives here.
 */
internal object Player3Adapter : Function1<o_2, MatchEvents.Player3> {
  override fun invoke(reader: o_2) = MatchEvents.Player3.invoke(reader)
}
