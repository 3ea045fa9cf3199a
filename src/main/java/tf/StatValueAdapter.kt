package tf

import x.o_2

/**
 * StatValue construction is left to its invoke, with no wrapping or catching.
 */
internal object StatValueAdapter : Function1<o_2, MatchEvents.StatValue> {
  override fun invoke(reader: o_2) = MatchEvents.StatValue.invoke(reader)
}
