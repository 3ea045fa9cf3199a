package tf

import x.o_2

/**
 * AsStatBreakStart builds itself through invoke, and reader errors reach the caller.
 */
internal object AsStatBreakStartAdapter : Function1<o_2, MatchEvents.AsStatBreakStart> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatBreakStart.invoke(reader)
}
