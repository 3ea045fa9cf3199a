/*
 * A Function1 singleton that forwards the reader to StatPlayerFragment.invoke and returns the
 * fragment it builds.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewReader: Function1<ResponseReader, StatPlayerFragment> {
  override fun invoke(reader: ResponseReader): StatPlayerFragment = StatPlayerFragment.invoke(reader)
}
