package app.comments

import app.community.CustomScalarType
import x.InputFieldMarshaller
import x.InputFieldWriter

public class PlayerIdWriter(
  private val query: PlayerByIdQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Sends playerId as the ID custom scalar; no other variable is written here.
    writer.writeCustom("playerId", CustomScalarType.ID, query.playerId)
  }
}
