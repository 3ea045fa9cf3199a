/*
 * Callback that Data.map hands to readObject, so the stat_match object is built by Stat_match.map.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseReader

object StatMatchFieldReader : Function1<ResponseReader, StatMatchQuery.Stat_match> {
  override fun `invoke`(reader: ResponseReader): StatMatchQuery.Stat_match =
      StatMatchQuery.Stat_match.map(reader)
}
