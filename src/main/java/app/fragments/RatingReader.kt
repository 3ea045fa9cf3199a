/*
 * Wraps StatPlayerFragment.invoke in a singleton Function1 and behaves the same as the other
 * StatPlayerFragment readers here.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object RatingReader: Function1<ResponseReader, StatPlayerFragment> {
  override fun invoke(reader: ResponseReader): StatPlayerFragment = StatPlayerFragment.invoke(reader)
}
