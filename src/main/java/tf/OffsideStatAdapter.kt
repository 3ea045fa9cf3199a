package tf

import x.o_2

/**
 * OffsideStat's reader is its companion member, so the call goes there.
 */
internal object OffsideStatAdapter : Function1<o_2, MatchEvents.OffsideStat> {
  override fun invoke(reader: o_2) = MatchEvents.OffsideStat.companion.read(reader)
}
