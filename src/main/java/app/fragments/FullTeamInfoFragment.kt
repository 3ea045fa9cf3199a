/*
 * Turns a team response shaped by a GraphQL fragment into nested immutable Kotlin objects, and can
 * write those objects back out. Each class pairs a companion `map`, which pulls fields from an
 * Apollo ResponseReader, with a `marshaller`, which writes the same fields through a writer; both
 * index the class's own FIELDS array. Reading starts at FullTeamInfoFragment.map and descends
 * through the home and current tournaments into seasons and matches, where each match passes the
 * reader on to StatMatchFragment. Required values are forced with `!!`, so one missing required
 * value aborts the whole mapping, while absent optional objects and lists stay null.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The root result has a required typename and id, an optional home tournament, and an optional
 * list of current tournaments whose entries may themselves be null.
 */
data class FullTeamInfoFragment(
  val __typename: String,
  val id: String,
  val homeTournament: HomeTournament?,
  val currentTournaments: List<CurrentTournament?>?
) {
  /**
   * Writes the fields in FIELDS order; a null homeTournament passes null to writeObject rather
   * than skipping the field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast is needed because writeCustom only accepts a CustomTypeField, and it holds because
    // FIELDS[1] is built with forCustomType.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeObject(FIELDS[2], homeTournament?.marshaller())
    // If currentTournaments is null, `value` is null and forEach never runs; a null entry is
    // written as a null object, so list positions are kept.
    writer.writeList(FIELDS[3], currentTournaments) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }

  companion object Mapper {
    /**
     * map and marshaller share this array by index, so inserting or reordering an entry shifts
     * every FIELDS[n] use below it.
     */
    private val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID,
          null),
      ResponseField.forObject("homeTournament", "homeTournament", null, true, null),
      ResponseField.forList("currentTournaments", "currentTournaments", null, true, null)
    )

    /**
     * The fragment text uses `$teamId` for the matches argument, so any operation that includes
     * this fragment must define a teamId variable.
     */
    private const val QUERY = "fragment FullTeamInfoFragment on statTeam {\n  __typename\n  id\n  homeTournament {\n    __typename\n    currentSeason {\n      __typename\n      id\n    }\n  }\n  currentTournaments {\n    __typename\n    id\n    currentSeason {\n      __typename\n      id\n      matches(idTeam: \$teamId) {\n        __typename\n        ...StatMatchFragment\n      }\n    }\n  }\n}"

    fun map(reader: ResponseReader): FullTeamInfoFragment {
      // `!!` throws NullPointerException when the reader returns no __typename; id on the next
      // line behaves the same way.
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val homeTournament = reader.readObject<HomeTournament>(FIELDS[2]) { reader ->
        HomeTournament.map(reader)
      }
      // Each list element is read as its own object, so a null element stays null in the resulting
      // list instead of being dropped.
      val currentTournaments = reader.readList<CurrentTournament>(FIELDS[3]) { reader ->
        reader.readObject<CurrentTournament> { reader ->
          CurrentTournament.map(reader)
        }
      }
      return FullTeamInfoFragment(__typename, id, homeTournament, currentTournaments)
    }
  }

  data class HomeTournament(
    val __typename: String,
    val currentSeason: CurrentSeason?
  ) {
    /**
     * The optional currentSeason is written as null when absent, which mirrors how map reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], currentSeason?.marshaller())
    }

    companion object Mapper {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentSeason", "currentSeason", null, true, null)
      )

      fun map(reader: ResponseReader): HomeTournament {
        val __typename = reader.readString(FIELDS[0])!!
        // The lambda only runs when the response holds an object here; otherwise currentSeason
        // stays null.
        val currentSeason = reader.readObject<CurrentSeason>(FIELDS[1]) { reader ->
          CurrentSeason.map(reader)
        }
        return HomeTournament(__typename, currentSeason)
      }
    }
  }

  data class CurrentTournament(
    val __typename: String,
    val id: String,
    val currentSeason: CurrentSeason1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Uses the same ID custom-type cast as the root class, so an id must be present when this
      // object is marshalled.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(FIELDS[2], currentSeason?.marshaller())
    }

    companion object Mapper {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID,
            null),
        ResponseField.forObject("currentSeason", "currentSeason", null, true, null)
      )

      fun map(reader: ResponseReader): CurrentTournament {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        // This reads the season variant that carries matches, unlike HomeTournament, which reads
        // only the season id.
        val currentSeason = reader.readObject<CurrentSeason1>(FIELDS[2]) { reader ->
          CurrentSeason1.map(reader)
        }
        return CurrentTournament(__typename, id, currentSeason)
      }
    }
  }

  data class CurrentSeason(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object Mapper {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID,
            null)
      )

      fun map(reader: ResponseReader): CurrentSeason {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        return CurrentSeason(__typename, id)
      }
    }
  }

  data class CurrentSeason1(
    val __typename: String,
    val id: String,
    val matches: List<Match?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      // Null handling for the list and its items works the same way as for currentTournaments in
      // the root marshaller.
      writer.writeList(FIELDS[2], matches) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object Mapper {
      /**
       * The argument map marks idTeam as a Variable named teamId, which ties this field to
       * `$teamId` in QUERY.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID,
            null),
        ResponseField.forList("matches", "matches", mapOf(
            "idTeam" to mapOf(
                "kind" to "Variable",
                "variableName" to "teamId"
            )
        ), true, null)
      )

      fun map(reader: ResponseReader): CurrentSeason1 {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val matches = reader.readList<Match>(FIELDS[2]) { reader ->
          reader.readObject<Match> { reader ->
            Match.map(reader)
          }
        }
        return CurrentSeason1(__typename, id, matches)
      }
    }
  }

  data class Match(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields sit beside __typename instead of
      // inside a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object Mapper {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): Match {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments.map reads from this match's own reader, so the fragment's fields come from the
        // match object itself.
        val fragments = Fragments.map(reader)
        return Match(__typename, fragments)
      }
    }

    data class Fragments(
      val statMatchFragment: StatMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statMatchFragment.marshaller())
      }

      companion object Mapper {
        /**
         * The fragment entry is keyed on __typename, the field that is read to decide how the
         * fragment is handled.
         */
        private val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // The lambda builds StatMatchFragment directly from the reader it is given.
          val statMatchFragment = reader.readFragment<StatMatchFragment>(FIELDS[0]) { reader ->
            StatMatchFragment(reader)
          }
          // `!!` throws when readFragment yields null, which turns a missing fragment into a
          // mapping failure for the whole response.
          return Fragments(statMatchFragment!!)
        }
      }
    }
  }
}
