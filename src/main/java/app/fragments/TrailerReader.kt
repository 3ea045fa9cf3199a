/*
 * A singleton adapter that returns StatPlayerFragment.invoke(reader), with no parsing or handling
 * of its own.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrailerReader: Function1<ResponseReader, StatPlayerFragment> {
  override fun invoke(reader: ResponseReader): StatPlayerFragment = StatPlayerFragment.invoke(reader)
}
