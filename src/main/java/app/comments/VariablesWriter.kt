/*
 * Serializes StatMatchQuery's variables, writing mastchId as the custom ID scalar under the name
 * the query document declares.
 */
package app.comments

import app.community.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesWriter(
  private val query: StatMatchQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("mastchId", CustomScalarType.ID, query.mastchId)
  }
}
