package tf

import x.o_2

/**
 * Same shape as the other list adapters, with decoding kept in Player3Adapter.
 */
internal object Player3ListAdapter : Function1<o_2.b, MatchEvents.Player3> {
  override fun invoke(reader: o_2.b) = reader.a(Player3Adapter)
}
