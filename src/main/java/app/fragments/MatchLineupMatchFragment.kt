/*
 * Reads a GraphQL match response into immutable Kotlin objects and writes them back through
 * Apollo's ResponseFieldMarshaller: a match with an id, optional home and away sides, and an
 * optional event list. Reading starts at FACTORY.map, which takes each field from a ResponseReader
 * by the descriptors in RESPONSE_FIELDS and hands nested objects to each nested type's fromReader;
 * marshaller walks the same tree, writing each field with the descriptor at the same index. Sides
 * and players hold only __typename and delegate to LineupStatTeamMatchFragment or
 * StatPlayerFragment. An event's value is a union split by type conditions into five as* variants,
 * so each RESPONSE_FIELDS array must stay index-aligned with both its reader and its writer.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchEventType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The MatchLineupMatchFragment of a statMatch: both sides with their lineups and the match's
 * goal, card and substitution events.
 */
data class MatchLineupMatchFragment(
  val __typename: String,
  val id: String,
  val home: Home?,
  val away: Away?,
  val events: List<Event?>?
) {
  /**
   * Writes the five top-level fields with the same descriptors map reads; id goes through
   * writeCustom because its descriptor is a CustomTypeField of scalar ID, and the event list is
   * handed to ItemListWriter.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // home and away are written with writeObject and their own marshaller, so each side becomes a
    // nested object holding __typename plus its fragment's fields; a null side is passed as null.
    writer.writeObject(RESPONSE_FIELDS[2], home?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], away?.marshaller())
    writer.writeList(RESPONSE_FIELDS[4], events, ItemListWriter)
  }

  /**
   * A side of the match: only __typename is read directly, and the team's lineup data comes from
   * LineupStatTeamMatchFragment over the same reader object.
   */
  data class Home(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment is marshalled into the same writer right after __typename, not as a nested
     * object, because its fields sit at the same level of the response as __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val lineupStatTeamMatchFragment: LineupStatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(lineupStatTeamMatchFragment.marshaller())
      }

      /**
       * The single fragment descriptor has no type condition (null), so the fragment is read
       * whatever the side's __typename is.
       */
      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! turns a fragment the reader could not produce into a NullPointerException, so a
         * side without lineup data fails the whole parse rather than yielding a partial Home.
         */
        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<LineupStatTeamMatchFragment>(RESPONSE_FIELDS[0]) {
              LineupStatTeamMatchFragment.map(it)
            }!!
        )
      }
    }

    /**
     * Both entries describe __typename and fromReader reads only the first; the fragment's
     * descriptor is kept in Fragments.
     */
    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then the fragment from the same reader, matching the order in
       * which marshaller writes them.
       */
      fun fromReader(reader: ResponseReader): Home = Home(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * Mirrors Home field for field: __typename plus a LineupStatTeamMatchFragment read from the same
   * reader.
   */
  data class Away(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val lineupStatTeamMatchFragment: LineupStatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(lineupStatTeamMatchFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As for Home, a missing lineup fragment throws through the !! instead of producing an
         * Away.
         */
        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<LineupStatTeamMatchFragment>(RESPONSE_FIELDS[0]) {
              LineupStatTeamMatchFragment.map(it)
            }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Away = Away(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * One timeline entry of the match; type and unixTime are required, and value carries the event
   * details and may be null.
   */
  data class Event(
    val __typename: String,
    val id: String,
    val type: MatchEventType,
    val unixTime: Int,
    val value: Value?
  ) {
    /**
     * type is written back as its rawValue string, the same form fromReader passes to
     * MatchEventType.fromRawValue.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeInt(RESPONSE_FIELDS[3], unixTime)
      writer.writeObject(RESPONSE_FIELDS[4], value?.marshaller())
    }

    companion object FACTORY {
      /**
       * The response key for the time is unix_time while the Kotlin property is unixTime; only
       * value is declared nullable (true), the other four are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forInt("unix_time", "unix_time", null, false, null),
          ResponseField.forObject("value", "value", null, true, null)
      )

      /**
       * Each required field is forced with !!, so a response missing __typename, id, type or
       * unix_time throws instead of producing an Event; value may come back null.
       */
      fun fromReader(reader: ResponseReader): Event = Event(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          MatchEventType.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!),
          reader.readInt(RESPONSE_FIELDS[3])!!,
          reader.readObject<Value>(RESPONSE_FIELDS[4]) { Value.fromReader(it) }
      )
    }
  }

  /**
   * At most one as* property is set: the one whose type condition matches __typename.
   */
  data class Value(
    val __typename: String,
    val asStatScoreChange: AsStatScoreChange?,
    val asStatYellowCard: AsStatYellowCard?,
    val asStatRedCard: AsStatRedCard?,
    val asStatYellowRedCard: AsStatYellowRedCard?,
    val asStatSubstitution: AsStatSubstitution?
  ) {
    /**
     * Writes __typename and then each as* variant in turn; writeFragment receives null for every
     * variant that is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asStatScoreChange?.marshaller())
      writer.writeFragment(asStatYellowCard?.marshaller())
      writer.writeFragment(asStatRedCard?.marshaller())
      writer.writeFragment(asStatYellowRedCard?.marshaller())
      writer.writeFragment(asStatSubstitution?.marshaller())
    }

    companion object FACTORY {
      /**
       * Index 0 is the plain __typename; indexes 1 to 5 are fragment descriptors whose type
       * condition names the one concrete type each as* variant stands for, e.g. a value whose
       * __typename is statRedCard matches only the condition at index 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("statScoreChange")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("statYellowCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("statRedCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("statYellowRedCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("statSubstitution"))))
      )

      /**
       * Each readFragment call yields its variant only when its type condition matches, so for a
       * statSubstitution value asStatSubstitution is filled and the other four stay null.
       */
      fun fromReader(reader: ResponseReader): Value = Value(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readFragment<AsStatScoreChange>(RESPONSE_FIELDS[1]) { AsStatScoreChange.fromReader(it) },
          reader.readFragment<AsStatYellowCard>(RESPONSE_FIELDS[2]) { AsStatYellowCard.fromReader(it) },
          reader.readFragment<AsStatRedCard>(RESPONSE_FIELDS[3]) { AsStatRedCard.fromReader(it) },
          reader.readFragment<AsStatYellowRedCard>(RESPONSE_FIELDS[4]) { AsStatYellowRedCard.fromReader(it) },
          reader.readFragment<AsStatSubstitution>(RESPONSE_FIELDS[5]) { AsStatSubstitution.fromReader(it) }
      )
    }
  }

  /**
   * A goal event: every field except __typename is nullable, so period, matchTime, team, scorer
   * and assist may each be absent.
   */
  data class AsStatScoreChange(
    val __typename: String,
    val period: Int?,
    val matchTime: Int?,
    val team: String?,
    val goalScorer: GoalScorer?,
    val assist: Assist?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // period and matchTime are nullable Ints, so writeInt is passed null when the response had
      // none.
      writer.writeInt(RESPONSE_FIELDS[1], period)
      writer.writeInt(RESPONSE_FIELDS[2], matchTime)
      writer.writeString(RESPONSE_FIELDS[3], team)
      writer.writeObject(RESPONSE_FIELDS[4], goalScorer?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], assist?.marshaller())
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("period", "period", null, true, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("goalScorer", "goalScorer", null, true, null),
          ResponseField.forObject("assist", "assist", null, true, null)
      )

      /**
       * Only __typename is forced with !!; the scorer and assist go through their own fromReader,
       * which throws only if their player fragment is missing.
       */
      fun fromReader(reader: ResponseReader): AsStatScoreChange = AsStatScoreChange(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readObject<GoalScorer>(RESPONSE_FIELDS[4]) { GoalScorer.fromReader(it) },
          reader.readObject<Assist>(RESPONSE_FIELDS[5]) { Assist.fromReader(it) }
      )
    }
  }

  /**
   * Wraps the scoring player's StatPlayerFragment; unlike the side fragments, this one is built
   * with the StatPlayerFragment constructor rather than a map function.
   */
  data class GoalScorer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      /**
       * writeFragment hands the writer to StatPlayerFragment's own marshaller, so the player's
       * fields appear inline beside __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The reader is passed to StatPlayerFragment's constructor; !! makes a scorer without that
         * fragment throw.
         */
        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): GoalScorer = GoalScorer(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * Same structure as GoalScorer for the assisting player; AsStatScoreChange keeps the two as
   * distinct types even though they read identically.
   */
  data class Assist(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Assist = Assist(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * A yellow card: the time, team and booked player, all optional apart from __typename.
   */
  data class AsStatYellowCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], matchTime)
      writer.writeString(RESPONSE_FIELDS[2], team)
      writer.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      fun fromReader(reader: ResponseReader): AsStatYellowCard = AsStatYellowCard(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<Player>(RESPONSE_FIELDS[3]) { Player.fromReader(it) }
      )
    }
  }

  /**
   * The booked player of a yellow card, carried entirely by StatPlayerFragment.
   */
  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Player = Player(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * A red card, with the same fields and nullability as AsStatYellowCard; its player is the
   * separate type Player1.
   */
  data class AsStatRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], matchTime)
      writer.writeString(RESPONSE_FIELDS[2], team)
      writer.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * The player goes through Player1.fromReader, whose !! on StatPlayerFragment makes the whole
       * red card fail if that fragment is missing.
       */
      fun fromReader(reader: ResponseReader): AsStatRedCard = AsStatRedCard(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<Player1>(RESPONSE_FIELDS[3]) { Player1.fromReader(it) }
      )
    }
  }

  /**
   * The red-carded player; identical in shape to Player, differing only in the type name
   * AsStatRedCard uses.
   */
  data class Player1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Player1 = Player1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * A second-yellow dismissal with the same layout as the other card variants, its player typed as
   * Player2.
   */
  data class AsStatYellowRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], matchTime)
      writer.writeString(RESPONSE_FIELDS[2], team)
      writer.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * Reads the same four fields as the other card variants, differing only in passing
       * Player2.fromReader for the player.
       */
      fun fromReader(reader: ResponseReader): AsStatYellowRedCard = AsStatYellowRedCard(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<Player2>(RESPONSE_FIELDS[3]) { Player2.fromReader(it) }
      )
    }
  }

  /**
   * Player of a yellow-red card, read through StatPlayerFragment exactly as Player and Player1.
   */
  data class Player2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Player2 = Player2(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * A substitution event: optional time and team plus two players, playerIn for the one entering
   * and playerOut for the one leaving, each of which may be null on its own.
   */
  data class AsStatSubstitution(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val playerIn: PlayerIn?,
    val playerOut: PlayerOut?
  ) {
    /**
     * playerIn is written before playerOut, the order of indexes 3 and 4 that fromReader reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], matchTime)
      writer.writeString(RESPONSE_FIELDS[2], team)
      writer.writeObject(RESPONSE_FIELDS[3], playerIn?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], playerOut?.marshaller())
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("playerIn", "playerIn", null, true, null),
          ResponseField.forObject("playerOut", "playerOut", null, true, null)
      )

      /**
       * A null object for either player leaves that side of the substitution null without
       * affecting the other.
       */
      fun fromReader(reader: ResponseReader): AsStatSubstitution = AsStatSubstitution(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<PlayerIn>(RESPONSE_FIELDS[3]) { PlayerIn.fromReader(it) },
          reader.readObject<PlayerOut>(RESPONSE_FIELDS[4]) { PlayerOut.fromReader(it) }
      )
    }
  }

  /**
   * The entering player's StatPlayerFragment wrapper.
   */
  data class PlayerIn(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in every player wrapper, !! makes a PlayerIn whose fragment is missing fail the read.
         */
        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): PlayerIn = PlayerIn(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * The leaving player's StatPlayerFragment wrapper, read and written the same way as PlayerIn.
   */
  data class PlayerOut(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statPlayerFragment.marshaller())
      }

      companion object FACTORY {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The same reader is passed through, so StatPlayerFragment reads its fields from the
         * PlayerOut object itself.
         */
        fun fromReader(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
        )
      }
    }

    companion object FACTORY {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): PlayerOut = PlayerOut(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.fromReader(reader)
      )
    }
  }

  /**
   * Descriptors for the match itself; the events field is requested with a radarType argument
   * bound to the query variable named events.
   */
  companion object FACTORY {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forObject("home", "home", null, true, null),
        ResponseField.forObject("away", "away", null, true, null),
        ResponseField.forList("events", "events", mapOf("radarType" to mapOf("kind" to "Variable",
            "variableName" to "events")), true, null)
    )

    /**
     * Entry point for reading: __typename and the ID are required and forced with !!, the ID being
     * read as a String custom scalar; home, away and events may be null, and the event list is
     * read through ImageListReader.
     */
    fun map(reader: ResponseReader): MatchLineupMatchFragment = MatchLineupMatchFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readObject<Home>(RESPONSE_FIELDS[2]) { Home.fromReader(it) },
        reader.readObject<Away>(RESPONSE_FIELDS[3]) { Away.fromReader(it) },
        reader.readList<Event>(RESPONSE_FIELDS[4], ImageListReader)
    )
  }
}
