/*
 * Wraps MatchEvents.AsStatSubstitution.read in a Function1 object, so it can go wherever a
 * function taking a ResponseReader is expected.
 */
package tf

import app.fragments.MatchEvents
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsStatSubstitutionAdapter : Function1<ResponseReader, MatchEvents.AsStatSubstitution> {
  override fun invoke(reader: ResponseReader) = MatchEvents.AsStatSubstitution.read(reader)
}
