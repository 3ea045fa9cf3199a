package app.fragments

import app.community.MatchInput
import app.community.PenaltyOutcome
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested response types for tournaments, seasons, matches, players and penalty
// shootouts, each with its reader and marshaller.
class MatchEvents(
  private val id: String,
  private val input: MatchInput
) {
  data class Tournament1(
    val __typename: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tournament1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Tournament1.name)
    }

    companion object {
      /**
       * marshaller and invoke refer to these entries by index, so reordering them changes which
       * field each index reads or writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both fields are required, and a missing value throws at its non-null assertion.
       */
      operator fun invoke(reader: ResponseReader): Tournament1 = Tournament1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  data class Season1(
    val __typename: String,
    val tournament: Tournament1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Season1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Season1.tournament.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tournament", "tournament", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Season1 = Season1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tournament = reader.readObject<Tournament1>(RESPONSE_FIELDS[1]) { reader ->
            Tournament1(reader)
          }!!
      )
    }
  }

  data class Match(
    val __typename: String,
    val home: Home?,
    val away: Away?,
    val season: Season1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
      // A null home or away writes null for that field.
      writer.writeObject(RESPONSE_FIELDS[1], this@Match.home?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@Match.away?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Match.season.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("home", "home", null, true, null),
          ResponseField.forObject("away", "away", null, true, null),
          ResponseField.forObject("season", "season", null, false, null)
      )

      /**
       * home and away may be null. season is asserted non-null, so a response without it throws
       * here.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          home = reader.readObject<Home>(RESPONSE_FIELDS[1]) { reader ->
            Home(reader)
          },
          away = reader.readObject<Away>(RESPONSE_FIELDS[2]) { reader ->
            Away(reader)
          },
          season = reader.readObject<Season1>(RESPONSE_FIELDS[3]) { reader ->
            Season1(reader)
          }!!
      )
    }
  }

  data class LastMatches(
    val __typename: String,
    val matches: List<Match?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LastMatches.__typename)
      // A null list is written as null. Null entries inside the list are written as null objects,
      // so the list keeps its length and positions.
      writer.writeList(RESPONSE_FIELDS[1], this@LastMatches.matches) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("matches", "matches", null, true, null)
      )

      /**
       * Both the list and each Match in it may be null.
       */
      operator fun invoke(reader: ResponseReader): LastMatches = LastMatches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          matches = reader.readList<Match>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Match> { reader ->
              Match(reader)
            }
          }
      )
    }
  }

  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player.__typename)
      // Fragment fields are written into this same object, not under a nested key, so the output
      // holds __typename and the StatPlayerFragment fields at one level.
      this@Player.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same reader as Player's own fields. The assertion throws
         * if the fragment read yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            statPlayerFragment = reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { reader ->
              StatPlayerFragment(reader)
            }!!
        )
      }
    }
  }

  data class AsStatPenaltyShootout(
    val __typename: String,
    val team: String?,
    val status: PenaltyOutcome?,
    val player: Player?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsStatPenaltyShootout.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsStatPenaltyShootout.team)
      // The enum is written back as its rawValue string, the same form invoke reads it in.
      writer.writeString(RESPONSE_FIELDS[2], this@AsStatPenaltyShootout.status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], this@AsStatPenaltyShootout.player?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * Only __typename is required here. team, status and player may each be null and stay null
       * when absent. The status string is mapped through PenaltyOutcome.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): AsStatPenaltyShootout = AsStatPenaltyShootout(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          team = reader.readString(RESPONSE_FIELDS[1]),
          status = reader.readString(RESPONSE_FIELDS[2])?.let { PenaltyOutcome.safeValueOf(it) },
          player = reader.readObject<Player>(RESPONSE_FIELDS[3]) { reader ->
            Player(reader)
          }
      )
    }
  }
}
