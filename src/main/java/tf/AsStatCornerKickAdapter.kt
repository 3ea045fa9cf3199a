package tf

import x.o_2

/**
 * Uses the same forwarding pattern as AsStatBreakStartAdapter, here for AsStatCornerKick.
 */
internal object AsStatCornerKickAdapter : Function1<o_2, MatchEvents.AsStatCornerKick> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatCornerKick.invoke(reader)
}
