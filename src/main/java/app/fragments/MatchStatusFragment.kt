/*
 * Converts a GraphQL match-status fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. Each class pairs a private FIELDS array with a companion map that
 * reads fields by index and a marshaller that writes them back by the same indices, so index i
 * means the same field in both directions. The top-level fragment nests Home and Away, each
 * holding an optional team, plus a required Season. map recurses through readObject into the
 * nested map functions, and marshal recurses through the nested marshallers. Non-null fields are
 * asserted with !!, so a missing value throws instead of yielding a partial object.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * home and away are nullable because their FIELDS entries pass true as the optional flag, while
 * season passes false and is asserted on read.
 */
data class MatchStatusFragment(
  val __typename: String,
  val id: String,
  val matchStatus: MatchStatus,
  val home: Home?,
  val away: Away?,
  val season: Season
) {
  /**
   * Each call returns a new marshaller that captures this instance and writes all six fields in
   * FIELDS order; a null home or away is written as a null object rather than being skipped.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The cast holds because FIELDS[1] is built with forCustomType, and id goes out as the ID
        // custom scalar.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // The enum is written as its raw string, the same form that map passes to fromRawValue.
        writer.writeString(FIELDS[2], matchStatus.rawValue)
        writer.writeObject(FIELDS[3], home?.marshaller())
        writer.writeObject(FIELDS[4], away?.marshaller())
        writer.writeObject(FIELDS[5], season.marshaller())
      }
    }
  }

  companion object {
    /**
     * Reordering these entries would desynchronise map and marshal, since both address fields only
     * by index; the fourth argument marks nullability.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
      ResponseField.forObject("home", "home", null, true, null),
      ResponseField.forObject("away", "away", null, true, null),
      ResponseField.forObject("season", "season", null, false, null)
    )

    /**
     * Holds the fragment text; its nested selections for home, away and season mirror the nested
     * classes below field for field.
     */
    private val FRAGMENT_DEFINITION: String = "fragment MatchStatusFragment on statMatch {\n  __typename\n  id\n  matchStatus\n  home {\n    __typename\n    team {\n      __typename\n      id\n    }\n  }\n  away {\n    __typename\n    team {\n      __typename\n      id\n    }\n  }\n  season {\n    __typename\n    id\n  }\n}"

    fun map(reader: ResponseReader): MatchStatusFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // The custom ID is read as Any and then cast, so an adapter returning something other than a
      // String throws ClassCastException here.
      val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String
      val matchStatus = MatchStatus.Companion.fromRawValue(reader.readString(FIELDS[2])!!)
      // The lambda's reader parameter shadows the outer one and reads only the nested home object;
      // readObject yields null when the field is null.
      val home = reader.readObject(FIELDS[3]) { reader -> Home.map(reader) }
      val away = reader.readObject(FIELDS[4]) { reader -> Away.map(reader) }
      // Unlike home and away, a null season fails here with NullPointerException.
      val season = reader.readObject(FIELDS[5]) { reader -> Season.map(reader) }!!
      return MatchStatusFragment(
        __typename = __typename,
        id = id,
        matchStatus = matchStatus,
        home = home,
        away = away,
        season = season
      )
    }
  }

  /**
   * Holds one side of the match; team may be null even when home itself is present.
   */
  data class Home(
    val __typename: String,
    val team: HomeTeam?
  ) {
    /**
     * Writes __typename, then delegates to the team's marshaller, or writes null when there is no
     * team.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeObject(FIELDS[1], team?.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("team", "team", null, true, null)
      )

      /**
       * Reads the nested object in FIELDS order, building HomeTeam only when team is present.
       */
      fun map(reader: ResponseReader): Home {
        val __typename = reader.readString(FIELDS[0])!!
        val team = reader.readObject(FIELDS[1]) { reader -> HomeTeam.map(reader) }
        return Home(
          __typename = __typename,
          team = team
        )
      }
    }
  }

  data class HomeTeam(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
      }
    }

    // Printed under the schema's type name
    override fun toString(): String = "Team(__typename=$__typename, id=$id)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )

      /**
       * Same read pattern as the top-level id: asserted non-null, then cast to String.
       */
      fun map(reader: ResponseReader): HomeTeam {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String
        return HomeTeam(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  /**
   * Mirrors Home field for field, differing only in building AwayTeam for its team.
   */
  data class Away(
    val __typename: String,
    val team: AwayTeam?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeObject(FIELDS[1], team?.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("team", "team", null, true, null)
      )

      fun map(reader: ResponseReader): Away {
        val __typename = reader.readString(FIELDS[0])!!
        val team = reader.readObject(FIELDS[1]) { reader -> AwayTeam.map(reader) }
        return Away(
          __typename = __typename,
          team = team
        )
      }
    }
  }

  /**
   * Same shape and FIELDS as HomeTeam; kept as a separate type so each side maps to its own class.
   */
  data class AwayTeam(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
      }
    }

    // Printed under the schema's type name
    override fun toString(): String = "Team1(__typename=$__typename, id=$id)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )

      fun map(reader: ResponseReader): AwayTeam {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String
        return AwayTeam(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  /**
   * Required reference to the season, carrying only its type name and ID.
   */
  data class Season(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )

      /**
       * Both fields are non-null in FIELDS, so a response missing either one throws here.
       */
      fun map(reader: ResponseReader): Season {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String
        return Season(
          __typename = __typename,
          id = id
        )
      }
    }
  }
}
