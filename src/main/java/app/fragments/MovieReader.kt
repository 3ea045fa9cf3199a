/*
 * Another Function1 singleton that delegates to MatchEvents.PlayerInfoTwo.invoke, giving the same
 * type as CreditReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object MovieReader: Function1<ResponseReader, MatchEvents.PlayerInfoTwo> {
  override fun invoke(reader: ResponseReader): MatchEvents.PlayerInfoTwo = MatchEvents.PlayerInfoTwo.invoke(reader)
}
