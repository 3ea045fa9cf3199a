/*
 * Models one match timeline event read from a GraphQL response and writes it back as response
 * data. Each nested data class pairs a companion invoke(reader), which reads values by index from
 * its companion fields array, with a marshaller() that writes the same indices in the same order,
 * so the array, invoke and marshaller must change together. Parsing starts at the top-level invoke
 * and descends through Match and Event into Value, where the value object's __typename selects
 * which As branch is filled. It ends in player wrappers that spread StatPlayerFragment.
 * fragmentSource holds the GraphQL text these arrays mirror.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchEventType
import app.community.PenaltyOutcome
import app.community.TeamSide
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All three properties are non-null, and the companion invoke asserts each with !!, so a response
 * missing match or event fails with NullPointerException instead of producing a partial object.
 */
data class MatchEventFragment(
  val __typename: String,
  val match: Match,
  val event: Event
) {
  /**
   * Writes the three root entries in fields order; match and event are nested objects, so each is
   * handed to writeObject with its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], match.marshaller())
      writer.writeObject(fields[2], event.marshaller())
    }
  }


  /**
   * The match reference carries only its type name and an id; the id is declared as the ID custom
   * scalar but held here as a String.
   */
  data class Match(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // The cast is needed because fields is typed Array<ResponseField>; it succeeds only while
        // index 1 is built with forCustomType, otherwise writing throws ClassCastException.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      /**
       * Reads __typename and id by index; both are non-optional in fields, and the !! assertions
       * turn a missing value into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Match {

        return Match(
          __typename = reader.readString(fields[0])!!,

          id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        )
      }

      /**
       * Index 0 is the type name and index 1 the id as CustomScalarType.ID; marshaller and invoke
       * both rely on this order.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forCustomType(
          "id",
          "id",
          null,
          false,
          CustomScalarType.ID,
          null
        )
      )
    }
  }


  /**
   * Wrapper for the player object of a penalty shootout: its own __typename plus a Fragments
   * holder whose StatPlayerFragment is read from the same response object, not from a nested one.
   */
  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments write into this same writer, so the fragment's
     * fields sit beside the type name instead of under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    /**
     * Holds the StatPlayerFragment spread into the player; its single fields entry is a fragment
     * field that carries no type condition.
     */
    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      /**
       * writeFragment receives the StatPlayerFragment marshaller and runs it against the current
       * writer.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * Builds the fragment from the reader it was given, which is the player's own reader; the
         * !! makes an absent fragment result throw NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        /**
         * The entry is keyed on __typename, the value the reader looks up when resolving a
         * fragment field.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Reads __typename first, then passes the same reader to Fragments, so the fragment is
       * parsed from the player object itself.
       */
      operator fun invoke(reader: ResponseReader): Player {

        return Player(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      /**
       * Index 0 is the non-optional type name that invoke asserts and marshaller writes first.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch of Value filled when the value's type is statPenaltyShootout; every field except
   * __typename is optional, so team, status and player may each be null.
   */
  data class AsStatPenaltyShootout(
    val __typename: String,
    val team: String?,
    val status: PenaltyOutcome?,
    val player: Player?
  ) {
    /**
     * Writes in fields order: type name, team, status and player.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], team)
        // status is written as its raw string, and a null status writes null rather than skipping
        // the field.
        writer.writeString(fields[2], status?.rawValue)
        // A null player passes a null marshaller, so the player field is written as null.
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * status stays null when absent, while a present string goes through
       * PenaltyOutcome.fromRawValue; player is parsed by Player only when the player object is
       * present.
       */
      operator fun invoke(reader: ResponseReader): AsStatPenaltyShootout {

        return AsStatPenaltyShootout(
          __typename = reader.readString(fields[0])!!,

          team = reader.readString(fields[1]),

          status = reader.readString(fields[2])?.let{ PenaltyOutcome.fromRawValue(it) },

          player = reader.readObject(fields[3]){ r -> Player.invoke(r)}
        )
      }

      /**
       * status is declared with forEnum yet carried as its raw string; indices 1 to 3 are all
       * optional, matching the nullable properties.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forEnum(
          "status",
          "status",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Same shape as Player, a type name plus a StatPlayerFragment read from the same object, here
   * for the goalScorer of a score change.
   */
  data class GoalScorer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Fragment fields are written into the goal scorer object itself, after its type name.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * The !! means a goal scorer object that yields no StatPlayerFragment aborts the whole
         * parse with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Reached only when AsStatScoreChange finds a non-null goalScorer object.
       */
      operator fun invoke(reader: ResponseReader): GoalScorer {

        return GoalScorer(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      /**
       * invoke and marshaller reach index 0 of this array; the fragment entry lives in the
       * Fragments companion.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Same structure as GoalScorer, used for the assist object of a score change.
   */
  data class Assist(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Writes the StatPlayerFragment fields into the assist object after its type name.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Called from AsStatScoreChange only for a present assist object; the fragment is then read
       * from this same reader.
       */
      operator fun invoke(reader: ResponseReader): Assist {

        return Assist(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statScoreChange values: optional period, match time and team, plus optional
   * goalScorer and assist objects parsed by GoalScorer and Assist.
   */
  data class AsStatScoreChange(
    val __typename: String,
    val period: Int?,
    val matchTime: Int?,
    val team: String?,
    val goalScorer: GoalScorer?,
    val assist: Assist?
  ) {
    /**
     * Indices 0 to 5 are written in the order invoke reads them. Example: period 2, matchTime 67
     * and no assist writes 2 and 67 at indices 1 and 2 and a null object at index 5.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], period)
        writer.writeInt(fields[2], matchTime)
        writer.writeString(fields[3], team)
        // A null goalScorer passes a null marshaller, so the field is written as null.
        writer.writeObject(fields[4], goalScorer?.marshaller())
        writer.writeObject(fields[5], assist?.marshaller())
      }
    }

    companion object {
      /**
       * Each of the five optional values may be null on its own; only __typename is asserted.
       */
      operator fun invoke(reader: ResponseReader): AsStatScoreChange {

        return AsStatScoreChange(
          __typename = reader.readString(fields[0])!!,

          period = reader.readInt(fields[1]),

          matchTime = reader.readInt(fields[2]),

          team = reader.readString(fields[3]),

          goalScorer = reader.readObject(fields[4]){ r -> GoalScorer.invoke(r)},

          assist = reader.readObject(fields[5]){ r -> Assist.invoke(r)}
        )
      }

      /**
       * period and matchTime are Int fields, team a String, and goalScorer and assist objects; all
       * five are optional (true).
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "goalScorer",
          "goalScorer",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "assist",
          "assist",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Player wrapper for the yellow card branch, with the same layout as Player; each of these
   * wrapper classes keeps its own copy of the same reading and writing code.
   */
  data class Player1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Runs the fragment marshaller against the yellow card player's writer.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * The fragment is required here: a null result from readFragment throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Reads the type name, then builds Fragments from this same reader.
       */
      operator fun invoke(reader: ResponseReader): Player1 {

        return Player1(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statYellowCard values with optional match time, team and player; the same
   * four-field layout recurs in the red card, yellow-red card, corner kick, injury, injury return,
   * offside and both shot branches.
   */
  data class AsStatYellowCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player1?
  ) {
    /**
     * Writes type name, match time, team and the player object in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        // A null player becomes a null object value for index 3.
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is asserted; matchTime, team and player stay null when the response leaves
       * them out.
       */
      operator fun invoke(reader: ResponseReader): AsStatYellowCard {

        return AsStatYellowCard(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player1.invoke(r)}
        )
      }

      /**
       * Index 3 is the player object, parsed by Player1 inside invoke.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Red card player wrapper, with the same type-name-plus-StatPlayerFragment layout as Player.
   */
  data class Player2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * Builds the red card player's StatPlayerFragment from the player reader and asserts it
         * non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player2 {

        return Player2(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statRedCard values; it has the same optional match time, team and player as the
   * yellow card branch, with Player2 for the player.
   */
  data class AsStatRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        // Writes the Player2 marshaller, or null when no player was parsed.
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * A present player object is built by Player2, which in turn asserts its fragment non-null.
       */
      operator fun invoke(reader: ResponseReader): AsStatRedCard {

        return AsStatRedCard(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player2.invoke(r)}
        )
      }

      /**
       * All three fields after the type name are optional (true), matching the nullable
       * properties.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Player wrapper for the statYellowRedCard branch; it reads its type name and then the
   * StatPlayerFragment from the same object.
   */
  data class Player3(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Fragment fields follow the type name in the same writer.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player3 {

        return Player3(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statYellowRedCard values, using Player3 for its optional player.
   */
  data class AsStatYellowRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player3?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * Same reading order as the other card branches: type name, match time, team, player.
       */
      operator fun invoke(reader: ResponseReader): AsStatYellowRedCard {

        return AsStatYellowRedCard(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player3.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Wrapper for the playerIn object of a substitution, shaped like Player.
   */
  data class PlayerIn(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * The reader here is the playerIn object's reader, so the fragment is read from that object.
       */
      operator fun invoke(reader: ResponseReader): PlayerIn {

        return PlayerIn(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Wrapper for the playerOut object of a substitution, shaped like PlayerIn.
   */
  data class PlayerOut(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * The reader here is the playerOut object's reader; the fragment is required and asserted
       * with !!.
       */
      operator fun invoke(reader: ResponseReader): PlayerOut {

        return PlayerOut(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statSubstitution values: optional match time and team plus two optional player
   * objects, playerIn at index 3 and playerOut at index 4, each parsed by its own wrapper class.
   */
  data class AsStatSubstitution(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val playerIn: PlayerIn?,
    val playerOut: PlayerOut?
  ) {
    /**
     * playerIn is written before playerOut, matching both the fields array and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], playerIn?.marshaller())
        writer.writeObject(fields[4], playerOut?.marshaller())
      }
    }

    companion object {
      /**
       * Either player may be null on its own; when present, each is built from its own nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): AsStatSubstitution {

        return AsStatSubstitution(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          playerIn = reader.readObject(fields[3]){ r -> PlayerIn.invoke(r)},

          playerOut = reader.readObject(fields[4]){ r -> PlayerOut.invoke(r)}
        )
      }

      /**
       * Indices 3 and 4 are both optional objects.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "playerIn",
          "playerIn",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "playerOut",
          "playerOut",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Branch for statBreakStart values; unlike most branches, time, homeScore and awayScore are
   * non-null, while period and periodType may be null.
   */
  data class AsStatBreakStart(
    val __typename: String,
    val time: String,
    val period: Int?,
    val periodType: String?,
    val homeScore: Int,
    val awayScore: Int
  ) {
    /**
     * Writes the six entries in index order; the nullable period and periodType may write null,
     * the scores never do.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], time)
        writer.writeInt(fields[2], period)
        writer.writeString(fields[3], periodType)
        // homeScore and awayScore are non-null Ints, so these writes always carry a number.
        writer.writeInt(fields[4], homeScore)
        writer.writeInt(fields[5], awayScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatBreakStart {

        // time, homeScore and awayScore carry !! because their fields entries are non-optional, so
        // a response lacking any of them throws NullPointerException. Example: homeScore 2,
        // awayScore 1 and no period gives period = null with both scores kept as read.
        return AsStatBreakStart(
          __typename = reader.readString(fields[0])!!,

          time = reader.readString(fields[1])!!,

          period = reader.readInt(fields[2]),

          periodType = reader.readString(fields[3]),

          homeScore = reader.readInt(fields[4])!!,

          awayScore = reader.readInt(fields[5])!!
        )
      }

      /**
       * Index 1 (time) and indices 4 and 5 (the scores) are non-optional (false); period and
       * periodType at indices 2 and 3 are optional.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "time",
          "time",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "periodType",
          "periodType",
          null,
          true,
          null
        ),
        ResponseField.forInt(
          "homeScore",
          "homeScore",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "awayScore",
          "awayScore",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Corner kick player wrapper with the same fragment-spreading layout as Player.
   */
  data class Player4(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player4 {

        return Player4(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statCornerKick values: optional match time, team and a Player4 player.
   */
  data class AsStatCornerKick(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player4?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is asserted; the player is parsed through Player4 when present.
       */
      operator fun invoke(reader: ResponseReader): AsStatCornerKick {

        return AsStatCornerKick(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player4.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Player wrapper for the injury branch, built like Player.
   */
  data class Player5(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player5 {

        return Player5(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statInjury values, with the same four-field layout as the card branches and Player5
   * for the player.
   */
  data class AsStatInjury(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player5?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * The player object, when present, is read with Player5.
       */
      operator fun invoke(reader: ResponseReader): AsStatInjury {

        return AsStatInjury(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player5.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Player wrapper for the injury return branch, built like Player.
   */
  data class Player6(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player6 {

        return Player6(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statInjuryReturn values; it reads the same fields as AsStatInjury but through
   * Player6.
   */
  data class AsStatInjuryReturn(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player6?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatInjuryReturn {

        return AsStatInjuryReturn(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player6.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Branch for statMatchEnded values, which carry only a non-null time string besides the type
   * name.
   */
  data class AsStatMatchEnded(
    val __typename: String,
    val time: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], time)
      }
    }

    companion object {
      /**
       * The !! on time throws NullPointerException if the response has no time value.
       */
      operator fun invoke(reader: ResponseReader): AsStatMatchEnded {

        return AsStatMatchEnded(
          __typename = reader.readString(fields[0])!!,

          time = reader.readString(fields[1])!!
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "time",
          "time",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Offside player wrapper with Player's layout.
   */
  data class Player7(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player7 {

        return Player7(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statOffside values: optional match time, team and a Player7 player.
   */
  data class AsStatOffside(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player7?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatOffside {

        return AsStatOffside(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player7.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Branch for statPeriodStart values, with only an optional period number and period type string
   * and no team or player.
   */
  data class AsStatPeriodStart(
    val __typename: String,
    val period: Int?,
    val periodType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], period)
        writer.writeString(fields[2], periodType)
      }
    }

    companion object {
      /**
       * Both values may be null; only __typename is asserted.
       */
      operator fun invoke(reader: ResponseReader): AsStatPeriodStart {

        return AsStatPeriodStart(
          __typename = reader.readString(fields[0])!!,

          period = reader.readInt(fields[1]),

          periodType = reader.readString(fields[2])
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "periodType",
          "periodType",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Wrapper for the player of the shot on target branch, built like Player.
   */
  data class Player8(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player8 {

        return Player8(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statShotOnTarget values, parsed and written like the other player-bearing branches,
   * with Player8.
   */
  data class AsStatShotOnTarget(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player8?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatShotOnTarget {

        return AsStatShotOnTarget(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player8.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Wrapper for the player of the shot off target branch, the last of the numbered player classes.
   */
  data class Player9(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }


      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.readFragment(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player9 {

        return Player9(
          __typename = reader.readString(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }


  /**
   * Branch for statShotOffTarget values with Player9 as its player type.
   */
  data class AsStatShotOffTarget(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player9?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatShotOffTarget {

        return AsStatShotOffTarget(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1]),

          team = reader.readString(fields[2]),

          player = reader.readObject(fields[3]){ r -> Player9.invoke(r)}
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.forString(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "player",
          "player",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Branch for statVideoAssistantReferee values; it holds only an optional match time.
   */
  data class AsStatVideoAssistantReferee(
    val __typename: String,
    val matchTime: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatVideoAssistantReferee {

        return AsStatVideoAssistantReferee(
          __typename = reader.readString(fields[0])!!,

          matchTime = reader.readInt(fields[1])
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        )
      )
    }
  }


  /**
   * Polymorphic event value: __typename plus one nullable property for each of the 16 branch
   * types. Parsing tries every branch, and each fields entry ties a branch to one type name, so
   * callers find the kind of value by checking which asStat property is non-null.
   */
  data class Value(
    val __typename: String,
    val asStatPenaltyShootout: AsStatPenaltyShootout?,
    val asStatScoreChange: AsStatScoreChange?,
    val asStatYellowCard: AsStatYellowCard?,
    val asStatRedCard: AsStatRedCard?,
    val asStatYellowRedCard: AsStatYellowRedCard?,
    val asStatSubstitution: AsStatSubstitution?,
    val asStatBreakStart: AsStatBreakStart?,
    val asStatCornerKick: AsStatCornerKick?,
    val asStatInjury: AsStatInjury?,
    val asStatInjuryReturn: AsStatInjuryReturn?,
    val asStatMatchEnded: AsStatMatchEnded?,
    val asStatOffside: AsStatOffside?,
    val asStatPeriodStart: AsStatPeriodStart?,
    val asStatShotOnTarget: AsStatShotOnTarget?,
    val asStatShotOffTarget: AsStatShotOffTarget?,
    val asStatVideoAssistantReferee: AsStatVideoAssistantReferee?
  ) {
    /**
     * Writes __typename, then each branch through writeFragment into the same writer, in the order
     * of fields 1 to 16; each absent branch passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // Each branch's marshaller writes its own __typename again before its fields, into this
        // same writer.
        writer.writeFragment(asStatPenaltyShootout?.marshaller())
        writer.writeFragment(asStatScoreChange?.marshaller())
        writer.writeFragment(asStatYellowCard?.marshaller())
        writer.writeFragment(asStatRedCard?.marshaller())
        writer.writeFragment(asStatYellowRedCard?.marshaller())
        writer.writeFragment(asStatSubstitution?.marshaller())
        writer.writeFragment(asStatBreakStart?.marshaller())
        writer.writeFragment(asStatCornerKick?.marshaller())
        writer.writeFragment(asStatInjury?.marshaller())
        writer.writeFragment(asStatInjuryReturn?.marshaller())
        writer.writeFragment(asStatMatchEnded?.marshaller())
        writer.writeFragment(asStatOffside?.marshaller())
        writer.writeFragment(asStatPeriodStart?.marshaller())
        writer.writeFragment(asStatShotOnTarget?.marshaller())
        writer.writeFragment(asStatShotOffTarget?.marshaller())
        writer.writeFragment(asStatVideoAssistantReferee?.marshaller())
      }
    }

    companion object {
      /**
       * Reads __typename with !!, then calls readFragment on indices 1 to 16 in turn; each lambda
       * builds its As class from the same reader, so branch fields come from the value object
       * itself. Example: a value whose __typename is statMatchEnded yields asStatMatchEnded
       * holding its time, with the other fifteen properties null.
       */
      operator fun invoke(reader: ResponseReader): Value {

        return Value(
          __typename = reader.readString(fields[0])!!,

          asStatPenaltyShootout = reader.readFragment(fields[1]){ r -> AsStatPenaltyShootout.invoke(r)},

          asStatScoreChange = reader.readFragment(fields[2]){ r -> AsStatScoreChange.invoke(r)},

          asStatYellowCard = reader.readFragment(fields[3]){ r -> AsStatYellowCard.invoke(r)},

          asStatRedCard = reader.readFragment(fields[4]){ r -> AsStatRedCard.invoke(r)},

          asStatYellowRedCard = reader.readFragment(fields[5]){ r -> AsStatYellowRedCard.invoke(r)},

          asStatSubstitution = reader.readFragment(fields[6]){ r -> AsStatSubstitution.invoke(r)},

          asStatBreakStart = reader.readFragment(fields[7]){ r -> AsStatBreakStart.invoke(r)},

          asStatCornerKick = reader.readFragment(fields[8]){ r -> AsStatCornerKick.invoke(r)},

          asStatInjury = reader.readFragment(fields[9]){ r -> AsStatInjury.invoke(r)},

          asStatInjuryReturn = reader.readFragment(fields[10]){ r -> AsStatInjuryReturn.invoke(r)},

          asStatMatchEnded = reader.readFragment(fields[11]){ r -> AsStatMatchEnded.invoke(r)},

          asStatOffside = reader.readFragment(fields[12]){ r -> AsStatOffside.invoke(r)},

          asStatPeriodStart = reader.readFragment(fields[13]){ r -> AsStatPeriodStart.invoke(r)},

          asStatShotOnTarget = reader.readFragment(fields[14]){ r -> AsStatShotOnTarget.invoke(r)},

          asStatShotOffTarget = reader.readFragment(fields[15]){ r -> AsStatShotOffTarget.invoke(r)},

          asStatVideoAssistantReferee = reader.readFragment(fields[16]){ r -> AsStatVideoAssistantReferee.invoke(r)}
        )
      }

      // After __typename, one fragment field per possible value type, each limited to that type
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statPenaltyShootout")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statScoreChange")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statYellowCard")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statRedCard")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statYellowRedCard")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statSubstitution")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statBreakStart")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statCornerKick")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statInjury")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statInjuryReturn")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statMatchEnded")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statOffside")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statPeriodStart")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statShotOnTarget")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statShotOffTarget")))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("statVideoAssistantReferee")))
        )
      )
    }
  }


  /**
   * The event payload: non-null id, unix_time and type, an optional team side, and an optional
   * value object whose concrete kind Value resolves.
   */
  data class Event(
    val __typename: String,
    val id: String,
    val unix_time: Int,
    val type: MatchEventType,
    val team: TeamSide?,
    val value: Value?
  ) {
    /**
     * Writes the six entries in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], id)
        writer.writeInt(fields[2], unix_time)
        // type and team are enums written as their raw strings; a null team writes null.
        writer.writeString(fields[3], type.rawValue)
        writer.writeString(fields[4], team?.rawValue)
        // A null value writes a null object; otherwise Value writes its type name and matching
        // branch.
        writer.writeObject(fields[5], value?.marshaller())
      }
    }

    companion object {
      /**
       * type is asserted non-null and mapped with MatchEventType.fromRawValue; team is mapped with
       * TeamSide.fromRawValue only when present, and value is parsed by Value only for a non-null
       * object. unix_time is held as an Int.
       */
      operator fun invoke(reader: ResponseReader): Event {

        return Event(
          __typename = reader.readString(fields[0])!!,

          id = reader.readString(fields[1])!!,

          unix_time = reader.readInt(fields[2])!!,

          type = reader.readString(fields[3])!!.let{ MatchEventType.fromRawValue(it) },

          team = reader.readString(fields[4])?.let{ TeamSide.fromRawValue(it) },

          value = reader.readObject(fields[5]){ r -> Value.invoke(r)}
        )
      }

      /**
       * Indices 0 to 3 are non-optional and match the !! reads in invoke; team at 4 and value at 5
       * are optional.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "id",
          "id",
          null,
          false,
          null
        ),
        ResponseField.forInt(
          "unix_time",
          "unix_time",
          null,
          false,
          null
        ),
        ResponseField.forEnum(
          "type",
          "type",
          null,
          false,
          null
        ),
        ResponseField.forEnum(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.forObject(
          "value",
          "value",
          null,
          true,
          null
        )
      )
    }
  }

  companion object {
    /**
     * Reads __typename, then match and event as nested objects through Match and Event; each !!
     * makes a missing value abort the parse with NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): MatchEventFragment {

      return MatchEventFragment(
        __typename = reader.readString(fields[0])!!,

        match = reader.readObject(fields[1]){ r -> Match.invoke(r)}!!,

        event = reader.readObject(fields[2]){ r -> Event.invoke(r)}!!
      )
    }

    /**
     * Root field layout shared by invoke and the top-level marshaller: type name at 0, match at 1
     * and event at 2, all non-optional.
     */
    val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
      ResponseField.forObject(
        "match",
        "match",
        null,
        false,
        null
      ),
      ResponseField.forObject(
        "event",
        "event",
        null,
        false,
        null
      )
    )

    /**
     * GraphQL text of this fragment. Its selection sets list fields in the same order as the
     * fields arrays above, and it spreads StatPlayerFragment, so any document that includes it
     * must also include that fragment's definition.
     */
    val fragmentSource: String
      get() = "fragment MatchEventFragment on statMatchTimelineEvent {\n" +
          "  __typename\n" +
          "  match {\n" +
          "    __typename\n" +
          "    id\n" +
          "  }\n" +
          "  event {\n" +
          "    __typename\n" +
          "    id\n" +
          "    unix_time\n" +
          "    type\n" +
          "    team\n" +
          "    value {\n" +
          "      __typename\n" +
          "      ... on statPenaltyShootout {\n" +
          "        team\n" +
          "        status\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statScoreChange {\n" +
          "        period\n" +
          "        matchTime\n" +
          "        team\n" +
          "        goalScorer {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "        assist {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statYellowCard {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statRedCard {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statYellowRedCard {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statSubstitution {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        playerIn {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "        playerOut {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statBreakStart {\n" +
          "        time\n" +
          "        period\n" +
          "        periodType\n" +
          "        homeScore\n" +
          "        awayScore\n" +
          "      }\n" +
          "      ... on statCornerKick {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statInjury {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statInjuryReturn {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statMatchEnded {\n" +
          "        time\n" +
          "      }\n" +
          "      ... on statOffside {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statPeriodStart {\n" +
          "        period\n" +
          "        periodType\n" +
          "      }\n" +
          "      ... on statShotOnTarget {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statShotOffTarget {\n" +
          "        matchTime\n" +
          "        team\n" +
          "        player {\n" +
          "          __typename\n" +
          "          ...StatPlayerFragment\n" +
          "        }\n" +
          "      }\n" +
          "      ... on statVideoAssistantReferee {\n" +
          "        matchTime\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
  }


        /**
         * Function object that builds a StatPlayerFragment from a reader, in the (ResponseReader)
         * -> T form that readObject and readFragment accept.
         */
        object WidgetReaderT : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }
        /**
         * Function object that hands a reader to Value's companion invoke and returns the
         * resulting Value.
         */
        object StatSeasonReader : Function1<ResponseReader, Value> {
            override fun invoke(reader: ResponseReader) = Value(reader)
        }


        /**
         * Same StatPlayerFragment builder as WidgetReaderT.
         */
        object WidgetReaderV : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }

        /**
         * Another StatPlayerFragment builder with the same body as WidgetReaderT.
         */
        object WidgetReaderW : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }

        /**
         * Builds a StatPlayerFragment from the reader it is given.
         */
        object WidgetReaderX : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }

        /**
         * Builds a StatPlayerFragment from the reader it is given, like WidgetReaderX.
         */
        object WidgetReaderY : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }

        /**
         * Builds a StatPlayerFragment from the reader it is given, the same as the other
         * WidgetReader objects.
         */
        object WidgetReaderZ : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
            override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment(reader)
        }


}
