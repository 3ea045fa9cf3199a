package tf

import x.o_2

/**
 * Stat decoding lives in Stat's mapper, and this object only forwards the reader.
 */
internal object StatAdapter : Function1<o_2, MatchEvents.Stat> {
  override fun invoke(reader: o_2) = MatchEvents.Stat.mapper.read(reader)
}
