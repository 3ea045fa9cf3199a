/*
 * Decodes a StatPlayerFragment by passing the ResponseReader to StatPlayerFragment.invoke and
 * returning the result.
 */
package tf

import app.fragments.StatPlayerFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object StatPlayerAdapter : Function1<ResponseReader, StatPlayerFragment> {
  override fun invoke(reader: ResponseReader) = StatPlayerFragment.invoke(reader)
}
