/*
 * Converts one season record from a GraphQL response into an immutable Kotlin value, and writes it
 * back out, using Apollo's ResponseReader and ResponseFieldMarshaller. Each class keeps a
 * responseField array in its companion Mapper. The Mapper's invoke reads fields from that array by
 * index, and marshaller writes them using the same indices, so the array order is shared by both
 * directions. The top-level reader hands the nested objects to Tournament and TeamStanding, and
 * TeamStanding builds one Total per list element. Every field is declared non-optional, and the !!
 * operators throw when a value is absent.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatSeasonFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val shortName: String,
  val year: String,
  val tournament: Tournament,
  val teamStanding: TeamStanding
) {
  /**
   * Indices refer to the companion's responseField array, for example index 5 is tournament and
   * index 6 is teamStanding. Reordering that array without changing these writes would send values
   * under the wrong field.
   */
  fun marshaller() = ResponseFieldMarshaller { writer ->
    writer.writeString(responseField[0], __typename)
    // id is a custom ID scalar declared with forCustomType, so the field must be cast to
    // CustomTypeField before writeCustom accepts it.
    writer.writeCustom(responseField[1] as CustomTypeField, id)
    writer.writeString(responseField[2], name)
    writer.writeString(responseField[3], shortName)
    writer.writeString(responseField[4], year)
    writer.writeObject(responseField[5], tournament.marshaller())
    writer.writeObject(responseField[6], teamStanding.marshaller())
  }

  data class Tournament(
    val __typename: String,
    val id: String
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(responseField[0], __typename)
      writer.writeCustom(responseField[1] as CustomTypeField, id)
    }

    companion object Mapper {
      private val responseField: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )

      /**
       * Reads __typename and then id. A missing value for either fails on !! rather than producing
       * a partially filled Tournament.
       */
      operator fun invoke(reader: ResponseReader): Tournament {
        val __typename = reader.readString(responseField[0])!!
        val id = reader.readCustomType<String>(responseField[1] as CustomTypeField)!!
        return Tournament(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  data class Total(
    val __typename: String,
    val groupName: String
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(responseField[0], __typename)
      writer.writeString(responseField[1], groupName)
    }

    companion object Mapper {
      private val responseField: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("groupName", "groupName", null, false, null)
      )

      /**
       * Both strings are required, so a null groupName in the response throws here.
       */
      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(responseField[0])!!
        val groupName = reader.readString(responseField[1])!!
        return Total(
          __typename = __typename,
          groupName = groupName
        )
      }
    }
  }

  data class TeamStanding(
    val __typename: String,
    val total: List<Total>
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(responseField[0], __typename)
      // The callback's list and item parameters are nullable, so the safe calls are needed there.
      // Each Total is written through its own marshaller.
      writer.writeList(responseField[1], total) { list, listItemWriter ->
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object Mapper {
      private val responseField: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("total", "total", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamStanding {
        val __typename = reader.readString(responseField[0])!!
        // readList returns a nullable list of nullable items. The !! rejects a missing list, and
        // map { it!! } rejects any null element. An empty list passes through as an empty total.
        val total = reader.readList<Total>(responseField[1]) {
          it.readObject<Total> { reader ->
            Total(reader)
          }
        }!!.map { it!! }
        return TeamStanding(
          __typename = __typename,
          total = total
        )
      }
    }
  }

  companion object Mapper {
    /**
     * Entry order defines the indices used by invoke and marshaller. The teamStanding argument map
     * binds idTeams to a one-element list holding the operation variable teamId, matching idTeams:
     * [$teamId] in the definition text.
     */
    private val responseField: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("shortName", "shortName", null, false, null),
      ResponseField.forString("year", "year", null, false, null),
      ResponseField.forObject("tournament", "tournament", null, false, null),
      ResponseField.forObject("teamStanding", "teamStanding", mapOf("idTeams" to
          listOf(mapOf("kind" to "Variable", "variableName" to "teamId"))), false, null)
    )

    /**
     * The \$ escape keeps $teamId as literal GraphQL variable syntax instead of a Kotlin string
     * template.
     */
    private val FRAGMENT_DEFINITION: String =
        "fragment StatSeasonFragment on statSeason {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  shortName\n" +
        "  year\n" +
        "  tournament {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "  teamStanding(idTeams: [\$teamId]) {\n" +
        "    __typename\n" +
        "    total {\n" +
        "      __typename\n" +
        "      groupName\n" +
        "    }\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): StatSeasonFragment {
      val __typename = reader.readString(responseField[0])!!
      val id = reader.readCustomType<String>(responseField[1] as CustomTypeField)!!
      val name = reader.readString(responseField[2])!!
      val shortName = reader.readString(responseField[3])!!
      val year = reader.readString(responseField[4])!!
      // The lambda receives a reader scoped to the tournament object, and Tournament's Mapper
      // consumes its fields.
      val tournament = reader.readObject<Tournament>(responseField[5]) { reader ->
        Tournament(reader)
      }!!
      val teamStanding = reader.readObject<TeamStanding>(responseField[6]) { reader ->
        TeamStanding(reader)
      }!!
      // Construction happens only after every field has been read and null-checked.
      return StatSeasonFragment(
        __typename = __typename,
        id = id,
        name = name,
        shortName = shortName,
        year = year,
        tournament = tournament,
        teamStanding = teamStanding
      )
    }
  }
}
