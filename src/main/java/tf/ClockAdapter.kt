package tf

import x.o_2

/**
 * Clock builds itself through its own invoke, and this object adds no defaults or checks.
 */
internal object ClockAdapter : Function1<o_2, MatchEvents.Clock> {
  override fun invoke(reader: o_2) = MatchEvents.Clock.invoke(reader)
}
