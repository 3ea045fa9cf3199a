/*
 * Root mapper returned by StatMatchQuery.responseFieldMapper; it turns the top-level response
 * reader into StatMatchQuery.Data through Data.map.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatMatchDataMapper : ResponseFieldMapper<StatMatchQuery.Data> {
  override fun map(responseReader: ResponseReader): StatMatchQuery.Data =
      StatMatchQuery.Data.map(responseReader)
}
