/*
 * Writes the query's variables, putting the query's playerId value under the key "playerId" as the
 * ID custom scalar.
 */
package app.comments

import app.community.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Keeps the query itself and reads playerId from it each time marshal runs.
 */
public class PlayerIdWriter(
  private val query: PlayerByIdQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("playerId", CustomScalarType.ID, query.playerId)
  }
}
