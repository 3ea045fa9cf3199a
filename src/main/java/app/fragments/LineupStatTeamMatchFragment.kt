/*
 * Converts one GraphQL fragment on statTeamMatch between Apollo response readers/marshallers and
 * immutable Kotlin value objects, nesting Team, Lineup, Formation and PositionLine. Each class's
 * companion Mapper holds a private fields array, and both map and marshaller index into it by
 * position, so reading and writing go through the same field descriptors in the same order. Lineup
 * and PositionLine read their own __typename and then hand the same reader to a Fragments holder,
 * which parses a named fragment from that same response object. Equality and hashing are
 * structural over every property, including list order.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level value for the fragment; team, lineup and formation are nullable because their
 * descriptors in Mapper are declared with nullable = true, while typename is required.
 */
class LineupStatTeamMatchFragment(
  val typename: String,
  val team: Team?,
  val lineup: List<Lineup>?,
  val formation: Formation?
) {
  /**
   * Writes the properties by the same indices map reads them, so the order of the fields array
   * must not change independently of this block.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
    writer.writeString(fields[0], typename)
    writer.writeObject(fields[1], team?.marshaller())
    // value?.forEach iterates nothing when lineup is null; for each element, it?.marshaller()
    // passes null on for a null element instead of throwing.
    writer.writeList(fields[2], lineup) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
     }
    writer.writeObject(fields[3], formation?.marshaller())
  }

  /**
   * Compares typename, team, lineup and formation in turn; lineup uses List.equals, so two lineups
   * with the same elements in a different order are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is LineupStatTeamMatchFragment) {
      return false
    }

    if (typename != other.typename) {
      return false
    }

    if (team != other.team) {
      return false
    }

    if (lineup != other.lineup) {
      return false
    }

    if (formation != other.formation) {
      return false
    }

    return true
  }

  /**
   * Standard 31-multiplier hash with 0 for null parts; for example, with team, lineup and
   * formation all null the result is typename.hashCode() * 29791 (31 cubed), wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (team?.hashCode() ?: 0)
    result = 31 * result + (lineup?.hashCode() ?: 0)
    result = 31 * result + (formation?.hashCode() ?: 0)
    return result
  }

  /**
   * Labels the type name as __typename to match the GraphQL key rather than the Kotlin property.
   */
  override fun toString(): String = "LineupStatTeamMatchFragment(__typename=$typename, team=$team, lineup=$lineup, formation=$formation)"

  class Team(
    val typename: String,
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(fields[0], typename)
      // The cast is required because fields is typed Array<ResponseField>; it holds since
      // fields[1] is built with forCustomType and CustomScalarType.ID.
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(fields[2], name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Team) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (id != other.id) {
        return false
      }

      if (name != other.name) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "Team(__typename=$typename, id=$id, name=$name)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Every Team property is non-null, so each read ends in !!, which throws
       * NullPointerException if the response lacks the value.
       */
      fun map(reader: ResponseReader): Team = Team(
        typename = reader.readString(fields[0])!!,
        id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(fields[2])!!
      )
    }
  }

  class Lineup(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(fields[0], typename)
      // The fragment's marshaller writes onto this same writer, so its fields land in the Lineup
      // object itself rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Lineup) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Lineup(__typename=$typename, fragments=$fragments)"

    class Fragments(
      val lineupObjectFragment: LineupObjectFragment
    ) {
      /**
       * Delegates all writing to LineupObjectFragment's own marshaller through writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer -> writer.writeFragment(lineupObjectFragment.marshaller()) }


      /**
       * Equality rests only on the wrapped LineupObjectFragment, so it is as deep as that type's
       * equals.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (lineupObjectFragment != other.lineupObjectFragment) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        var result = lineupObjectFragment.hashCode()
        return result
      }

      override fun toString(): String = "Fragments(lineupObjectFragment=$lineupObjectFragment)"

      companion object Mapper {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment uses a forFragment descriptor keyed on __typename; the trailing !! throws
         * if the reader yields null for the fragment.
         */
        fun map(reader: ResponseReader): Fragments = Fragments(
          lineupObjectFragment = reader.readFragment(fields[0]) {  LineupObjectFragment.map(it) }!!
        )
      }
    }

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments.Mapper, which parses
       * LineupObjectFragment from the same response object.
       */
      fun map(reader: ResponseReader): Lineup = Lineup(
        typename = reader.readString(fields[0])!!,
        fragments = Fragments.Mapper.map(reader)
      )
    }
  }

  class Formation(
    val typename: String,
    val code: String,
    val positionLine: List<PositionLine>?
  ) {
    /**
     * Writes typename, code and positionLine by the indices used in Formation.Mapper; a null
     * positionLine leaves forEach with nothing to write.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(fields[0], typename)
      writer.writeString(fields[1], code)
      writer.writeList(fields[2], positionLine) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
       }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Formation) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (code != other.code) {
        return false
      }

      // positionLine is compared with List.equals, element by element in order; two null lists
      // count as equal.
      if (positionLine != other.positionLine) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + code.hashCode()
      result = 31 * result + (positionLine?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Formation(__typename=$typename, code=$code, positionLine=$positionLine)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forList("positionLine", "positionLine", null, true, null)
      )

      /**
       * readList yields nullable elements; map { it!! } turns them into a non-null list and throws
       * on any null element, while a missing list stays null through the ?. call.
       */
      fun map(reader: ResponseReader): Formation = Formation(
        typename = reader.readString(fields[0])!!,
        code = reader.readString(fields[1])!!,
        positionLine = reader.readList(fields[2]) { listItemReader ->  listItemReader.readObject {  PositionLine.map(it) } }?.map { it!! }
      )
    }
  }

  class PositionLine(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(fields[0], typename)
      // As in Lineup, the fragment is written onto the same writer, flattening its fields into the
      // PositionLine object.
      fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is PositionLine) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "PositionLine(__typename=$typename, fragments=$fragments)"

    class Fragments(
      val lineupPositionLineFragment: LineupPositionLineFragment
    ) {
      /**
       * Delegates writing to LineupPositionLineFragment's marshaller via writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer -> writer.writeFragment(lineupPositionLineFragment.marshaller()) }


      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (lineupPositionLineFragment != other.lineupPositionLineFragment) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        var result = lineupPositionLineFragment.hashCode()
        return result
      }

      override fun toString(): String = "Fragments(lineupPositionLineFragment=$lineupPositionLineFragment)"

      companion object Mapper {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments = Fragments(
          lineupPositionLineFragment = reader.readFragment(fields[0]) {  LineupPositionLineFragment(it) }!!
        )
      }
    }

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same two-step read as Lineup.map: __typename first, then the fragment from the same
       * reader.
       */
      fun map(reader: ResponseReader): PositionLine = PositionLine(
        typename = reader.readString(fields[0])!!,
        fragments = Fragments.Mapper.map(reader)
      )
    }
  }

  companion object Mapper {
    /**
     * Index order here (typename, team, lineup, formation) is what both map and marshaller rely
     * on; only __typename is non-nullable.
     */
    private val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("team", "team", null, true, null),
      ResponseField.forList("lineup", "lineup", null, true, null),
      ResponseField.forObject("formation", "formation", null, true, null)
    )

    /**
     * GraphQL text of the fragment; trimMargin strips everything up to and including each leading
     * '|', and the two spreads name the same fragment types the Fragments mappers parse.
     */
    private val fragmentDefinition: String = """fragment LineupStatTeamMatchFragment on statTeamMatch {
  |  __typename
  |  team {
  |    __typename
  |    id
  |    name
  |  }
  |  lineup {
  |    __typename
  |    ...LineupObjectFragment
  |  }
  |  formation {
  |    __typename
  |    code
  |    positionLine {
  |      __typename
  |      ...LineupPositionLineFragment
  |    }
  |  }
  |}""".trimMargin()

    /**
     * Entry point for reading: typename must be present (!! throws otherwise), team and formation
     * become null when absent, and lineup follows the same nullable-list, non-null-element rule as
     * positionLine.
     */
    fun map(reader: ResponseReader): LineupStatTeamMatchFragment = LineupStatTeamMatchFragment(
      typename = reader.readString(fields[0])!!,
      team = reader.readObject(fields[1]) {  Team.map(it) },
      lineup = reader.readList(fields[2]) { listItemReader ->  listItemReader.readObject {  Lineup.map(it) } }?.map { it!! },
      formation = reader.readObject(fields[3]) {  Formation.map(it) }
    )
  }
}
