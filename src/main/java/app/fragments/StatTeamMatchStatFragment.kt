/*
 * Maps the statTeamMatchStat fragment, a set of per-team match counts, between GraphQL responses
 * and a data class. The companion invoke reads each field by its index in FIELDS, and marshaller
 * writes the same indices back. Because of this, the constructor reads, the writer calls and the
 * FIELDS entries must all keep one order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatTeamMatchStatFragment(
  val typename: String,
  val shotsOnTarget: Int?,
  val shotsOffTarget: Int?,
  val cornerKicks: Int?,
  val fouls: Int?,
  val yellowCards: Int?,
  val redCards: Int?,
  val offsides: Int?,
  val penaltiesMissed: Int?,
  val ballPossession: Int?
) {
  /**
   * Nulls pass straight to writeInt, so a count that was absent when read is written back as null,
   * not as zero.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], typename)
    writer.writeInt(FIELDS[1], shotsOnTarget)
    writer.writeInt(FIELDS[2], shotsOffTarget)
    writer.writeInt(FIELDS[3], cornerKicks)
    writer.writeInt(FIELDS[4], fouls)
    writer.writeInt(FIELDS[5], yellowCards)
    writer.writeInt(FIELDS[6], redCards)
    writer.writeInt(FIELDS[7], offsides)
    writer.writeInt(FIELDS[8], penaltiesMissed)
    writer.writeInt(FIELDS[9], ballPossession)
  }

  companion object {
    /**
     * The selection order here matches FIELDS indices 0 through 9.
     */
    private const val QUERY_DOCUMENT: String =
        "fragment StatTeamMatchStatFragment on statTeamMatchStat {\n" +
        "  __typename\n" +
        "  shotsOnTarget\n" +
        "  shotsOffTarget\n" +
        "  cornerKicks\n" +
        "  fouls\n" +
        "  yellowCards\n" +
        "  redCards\n" +
        "  offsides\n" +
        "  penaltiesMissed\n" +
        "  ballPossession\n" +
        "}"

    /**
     * Only typename is forced with !!, and every count is read as nullable, so a response with
     * fouls null yields fouls = null and leaves the other counts untouched.
     */
    operator fun invoke(reader: ResponseReader): StatTeamMatchStatFragment {
      return StatTeamMatchStatFragment(
        typename = reader.readString(FIELDS[0])!!,
        shotsOnTarget = reader.readInt(FIELDS[1]),
        shotsOffTarget = reader.readInt(FIELDS[2]),
        cornerKicks = reader.readInt(FIELDS[3]),
        fouls = reader.readInt(FIELDS[4]),
        yellowCards = reader.readInt(FIELDS[5]),
        redCards = reader.readInt(FIELDS[6]),
        offsides = reader.readInt(FIELDS[7]),
        penaltiesMissed = reader.readInt(FIELDS[8]),
        ballPossession = reader.readInt(FIELDS[9])
      )
    }

    /**
     * Every count entry is flagged nullable (true) to match its Int? property, and __typename is
     * the one required entry.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("shotsOnTarget", "shotsOnTarget", null, true, null),
      ResponseField.forInt("shotsOffTarget", "shotsOffTarget", null, true, null),
      ResponseField.forInt("cornerKicks", "cornerKicks", null, true, null),
      ResponseField.forInt("fouls", "fouls", null, true, null),
      ResponseField.forInt("yellowCards", "yellowCards", null, true, null),
      ResponseField.forInt("redCards", "redCards", null, true, null),
      ResponseField.forInt("offsides", "offsides", null, true, null),
      ResponseField.forInt("penaltiesMissed", "penaltiesMissed", null, true, null),
      ResponseField.forInt("ballPossession", "ballPossession", null, true, null)
    )
  }
}
