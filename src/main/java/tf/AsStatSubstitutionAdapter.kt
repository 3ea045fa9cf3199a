package tf

import x.o_2

/**
 * Substitution is built by invoke, and any reader exception propagates unchanged.
 */
internal object AsStatSubstitutionAdapter : Function1<o_2, MatchEvents.AsStatSubstitution> {
  override fun invoke(reader: o_2) = MatchEvents.AsStatSubstitution.invoke(reader)
}
