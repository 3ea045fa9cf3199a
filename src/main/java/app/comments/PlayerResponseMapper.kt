/*
 * Maps the top-level response by calling the invoke of PlayerByIdQuery.Data; because the declared
 * result type is Any, callers must cast it to Data.
 */
package app.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PlayerResponseMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any {
    return PlayerByIdQuery.Data.invoke(responseReader)
  }
}
