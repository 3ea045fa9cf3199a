package app.fragments

import app.community.CustomScalarType
import app.community.MatchEventType
import app.community.PenaltyOutcome
import app.community.TeamSide
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsed form of the MatchEventFragment selection given in fragmentSource. Each nested class
 * mirrors one selection set, and each class's fields array is read and written by index, so entry
 * order in every array must match the indices used in its invoke and marshaller.
 */
data class MatchEventFragment(
  val __typename: String,
  val match: Match,
  val event: Event
) {
  /**
   * match and event are non-null, so both nested marshallers always run, in fields order after
   * __typename.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.d(fields[0], __typename)
      writer.h(fields[1], match.marshaller())
      writer.h(fields[2], event.marshaller())
    }
  }


  /**
   * The match reference carries only its __typename and id.
   */
  data class Match(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        // fields[1] is cast to CustomTypeField. If its entry below is rebuilt as a different kind
        // of field, this cast throws ClassCastException.
        writer.f(fields[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      /**
       * Both values are unwrapped with `!!`, so a null __typename or id throws
       * NullPointerException. id goes through the same CustomTypeField cast as in the marshaller.
       */
      operator fun invoke(reader: ResponseReader): Match {

        return Match(
          __typename = reader.a(fields[0])!!,

          id = reader.b<String>(fields[1] as ResponseField.CustomTypeField)!!
        )
      }

      /**
       * id is declared with CustomScalarType.ID. Its position at index 1 is what the casts above
       * rely on.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.b(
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
   * A player selection under statPenaltyShootout. It holds __typename plus the StatPlayerFragment
   * fields.
   */
  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        // The fragment's fields are written through the same writer as __typename, not as a nested
        // object. This matches the spread in fragmentSource.
        fragments.marshaller().marshal(writer)
      }
    }


    /**
     * Holds the StatPlayerFragment spread for this player.
     */
    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This is given the same reader as the enclosing player, so the fragment is read from the
         * same object. `!!` makes a null fragment result throw NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        /**
         * This is the single entry read at index 0 in invoke.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * __typename is read directly through fields[0]. Fragments receives the same reader for the
       * spread fields.
       */
      operator fun invoke(reader: ResponseReader): Player {

        return Player(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      /**
       * Only index 0 of this array is read or written by this class.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statPenaltyShootout. Everything except __typename
   * may be null.
   */
  data class AsStatPenaltyShootout(
    val __typename: String,
    val team: String?,
    val status: PenaltyOutcome?,
    val player: Player?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.d(fields[1], team)
        // status is written back as its rawValue. A round trip therefore relies on
        // PenaltyOutcome.fromRawValue and rawValue mapping to each other.
        writer.d(fields[2], status?.rawValue)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * status is converted through PenaltyOutcome.fromRawValue only when a value was read. A null
       * status stays null.
       */
      operator fun invoke(reader: ResponseReader): AsStatPenaltyShootout {

        return AsStatPenaltyShootout(
          __typename = reader.a(fields[0])!!,

          team = reader.a(fields[1]),

          status = reader.a(fields[2])?.let{ PenaltyOutcome.fromRawValue(it) },

          player = reader.f(fields[3]){ r -> Player.invoke(r)}
        )
      }

      /**
       * The order is __typename, team, status, player. Indices 0 to 3 in invoke and the marshaller
       * depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.d(
          "status",
          "status",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The goal scorer selection under statScoreChange. It has the same shape as Player.
   */
  data class GoalScorer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        // The fragment's fields go into the same writer after __typename.
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing GoalScorer. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): GoalScorer {

        return GoalScorer(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The assist selection under statScoreChange. It has the same shape as Player but is parsed
   * separately from GoalScorer.
   */
  data class Assist(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Assist. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Assist {

        return Assist(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statScoreChange. goalScorer and assist are
   * independent nullable objects, so either one can be absent while the other is present.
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
     * Null goalScorer or assist passes a null marshaller at indices 4 and 5, so no child object is
     * written for it.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], period)
        writer.a(fields[2], matchTime)
        writer.d(fields[3], team)
        writer.h(fields[4], goalScorer?.marshaller())
        writer.h(fields[5], assist?.marshaller())
      }
    }

    companion object {
      /**
       * Every field except __typename is optional here, so only a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): AsStatScoreChange {

        return AsStatScoreChange(
          __typename = reader.a(fields[0])!!,

          period = reader.j(fields[1]),

          matchTime = reader.j(fields[2]),

          team = reader.a(fields[3]),

          goalScorer = reader.f(fields[4]){ r -> GoalScorer.invoke(r)},

          assist = reader.f(fields[5]){ r -> Assist.invoke(r)}
        )
      }

      /**
       * The order is __typename, period, matchTime, team, goalScorer, assist. Indices 0 to 5
       * depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
          "goalScorer",
          "goalScorer",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statYellowCard. It has the same shape as Player.
   */
  data class Player1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player1. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Player1 {

        return Player1(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statYellowCard. matchTime, team and player are all
   * optional.
   */
  data class AsStatYellowCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is unwrapped with `!!`, while the other three may be null.
       */
      operator fun invoke(reader: ResponseReader): AsStatYellowCard {

        return AsStatYellowCard(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player1.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statRedCard. It has the same shape as Player.
   */
  data class Player2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player2. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statRedCard. matchTime, team and player are all
   * optional.
   */
  data class AsStatRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatRedCard {

        return AsStatRedCard(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player2.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statYellowRedCard. It has the same shape as Player.
   */
  data class Player3(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player3. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statYellowRedCard. matchTime, team and player are
   * all optional.
   */
  data class AsStatYellowRedCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player3?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatYellowRedCard {

        return AsStatYellowRedCard(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player3.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The incoming player of a substitution. It has the same shape as Player.
   */
  data class PlayerIn(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing PlayerIn. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PlayerIn {

        return PlayerIn(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The outgoing player of a substitution. It has the same shape as Player.
   */
  data class PlayerOut(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing PlayerOut. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PlayerOut {

        return PlayerOut(
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statSubstitution. playerIn and playerOut are
   * separate nullable objects, so one can be present without the other.
   */
  data class AsStatSubstitution(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val playerIn: PlayerIn?,
    val playerOut: PlayerOut?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        // playerIn goes to index 3 and playerOut to index 4. Swapping these would write each
        // player under the other's name.
        writer.h(fields[3], playerIn?.marshaller())
        writer.h(fields[4], playerOut?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatSubstitution {

        return AsStatSubstitution(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          playerIn = reader.f(fields[3]){ r -> PlayerIn.invoke(r)},

          playerOut = reader.f(fields[4]){ r -> PlayerOut.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, playerIn, playerOut. Indices 0 to 4 depend on
       * it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
          "playerIn",
          "playerIn",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The fields read when value's __typename is statBreakStart. time, homeScore and awayScore are
   * required, while period and periodType may be null.
   */
  data class AsStatBreakStart(
    val __typename: String,
    val time: String,
    val period: Int?,
    val periodType: String?,
    val homeScore: Int,
    val awayScore: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.d(fields[1], time)
        writer.a(fields[2], period)
        writer.d(fields[3], periodType)
        // homeScore and awayScore are non-null Ints, so both are always written.
        writer.a(fields[4], homeScore)
        writer.a(fields[5], awayScore)
      }
    }

    companion object {
      /**
       * time, homeScore and awayScore are unwrapped with `!!`. A null in any of them throws
       * NullPointerException and fails the enclosing Value.
       */
      operator fun invoke(reader: ResponseReader): AsStatBreakStart {

        return AsStatBreakStart(
          __typename = reader.a(fields[0])!!,

          time = reader.a(fields[1])!!,

          period = reader.j(fields[2]),

          periodType = reader.a(fields[3]),

          homeScore = reader.j(fields[4])!!,

          awayScore = reader.j(fields[5])!!
        )
      }

      /**
       * The order is __typename, time, period, periodType, homeScore, awayScore. Indices 0 to 5
       * depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
          "time",
          "time",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "periodType",
          "periodType",
          null,
          true,
          null
        ),
        ResponseField.g.f(
          "homeScore",
          "homeScore",
          null,
          false,
          null
        ),
        ResponseField.g.f(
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
   * The player selection under statCornerKick. It has the same shape as Player.
   */
  data class Player4(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player4. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statCornerKick. matchTime, team and player are all
   * optional.
   */
  data class AsStatCornerKick(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player4?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatCornerKick {

        return AsStatCornerKick(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player4.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statInjury. It has the same shape as Player.
   */
  data class Player5(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player5. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statInjury. matchTime, team and player are all
   * optional.
   */
  data class AsStatInjury(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player5?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatInjury {

        return AsStatInjury(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player5.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statInjuryReturn. It has the same shape as Player.
   */
  data class Player6(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player6. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statInjuryReturn. matchTime, team and player are
   * all optional.
   */
  data class AsStatInjuryReturn(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player6?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatInjuryReturn {

        return AsStatInjuryReturn(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player6.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The fields read when value's __typename is statMatchEnded. Only time is selected, and it is
   * required.
   */
  data class AsStatMatchEnded(
    val __typename: String,
    val time: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.d(fields[1], time)
      }
    }

    companion object {
      /**
       * A null time throws NullPointerException, just as a null __typename does.
       */
      operator fun invoke(reader: ResponseReader): AsStatMatchEnded {

        return AsStatMatchEnded(
          __typename = reader.a(fields[0])!!,

          time = reader.a(fields[1])!!
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The player selection under statOffside. It has the same shape as Player.
   */
  data class Player7(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player7. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statOffside. matchTime, team and player are all
   * optional.
   */
  data class AsStatOffside(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player7?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatOffside {

        return AsStatOffside(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player7.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The fields read when value's __typename is statPeriodStart. period and periodType may both be
   * null.
   */
  data class AsStatPeriodStart(
    val __typename: String,
    val period: Int?,
    val periodType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], period)
        writer.d(fields[2], periodType)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatPeriodStart {

        return AsStatPeriodStart(
          __typename = reader.a(fields[0])!!,

          period = reader.j(fields[1]),

          periodType = reader.a(fields[2])
        )
      }

      /**
       * The order is __typename, period, periodType. Indices 0 to 2 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "period",
          "period",
          null,
          true,
          null
        ),
        ResponseField.g.i(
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
   * The player selection under statShotOnTarget. It has the same shape as Player.
   */
  data class Player8(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player8. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statShotOnTarget. matchTime, team and player are
   * all optional.
   */
  data class AsStatShotOnTarget(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player8?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatShotOnTarget {

        return AsStatShotOnTarget(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player8.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The player selection under statShotOffTarget. It has the same shape as Player.
   */
  data class Player9(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }


    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.b(statPlayerFragment.marshaller())
        }
      }


      companion object {
        /**
         * This shares the reader of the enclosing Player9. A null fragment result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            statPlayerFragment = reader.e(fields[0]){ r -> StatPlayerFragment(r)}!!
          )
        }

        val fields: Array<ResponseField> = arrayOf(
          ResponseField.g.e(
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
          __typename = reader.a(fields[0])!!,

          fragments = Fragments(reader)
        )
      }

      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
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
   * The fields read when value's __typename is statShotOffTarget. matchTime, team and player are
   * all optional.
   */
  data class AsStatShotOffTarget(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player9?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
        writer.d(fields[2], team)
        writer.h(fields[3], player?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatShotOffTarget {

        return AsStatShotOffTarget(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1]),

          team = reader.a(fields[2]),

          player = reader.f(fields[3]){ r -> Player9.invoke(r)}
        )
      }

      /**
       * The order is __typename, matchTime, team, player. Indices 0 to 3 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "matchTime",
          "matchTime",
          null,
          true,
          null
        ),
        ResponseField.g.i(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
   * The fields read when value's __typename is statVideoAssistantReferee. Only matchTime is
   * selected, and it may be null.
   */
  data class AsStatVideoAssistantReferee(
    val __typename: String,
    val matchTime: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.a(fields[1], matchTime)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsStatVideoAssistantReferee {

        return AsStatVideoAssistantReferee(
          __typename = reader.a(fields[0])!!,

          matchTime = reader.j(fields[1])
        )
      }

      /**
       * The order is __typename, matchTime. Indices 0 and 1 depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.f(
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
   * The polymorphic value of an event. __typename is required, and each asStat property
   * corresponds to one `... on` block in fragmentSource. Since a GraphQL object has a single
   * concrete type, a response value matches at most one of these type conditions.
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
     * Writes go in the same order as fields[1..16]. A variant that is null passes a null
     * marshaller, so only the variants that were read get written back.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.b(asStatPenaltyShootout?.marshaller())
        writer.b(asStatScoreChange?.marshaller())
        writer.b(asStatYellowCard?.marshaller())
        writer.b(asStatRedCard?.marshaller())
        writer.b(asStatYellowRedCard?.marshaller())
        writer.b(asStatSubstitution?.marshaller())
        writer.b(asStatBreakStart?.marshaller())
        writer.b(asStatCornerKick?.marshaller())
        writer.b(asStatInjury?.marshaller())
        writer.b(asStatInjuryReturn?.marshaller())
        writer.b(asStatMatchEnded?.marshaller())
        writer.b(asStatOffside?.marshaller())
        writer.b(asStatPeriodStart?.marshaller())
        writer.b(asStatShotOnTarget?.marshaller())
        writer.b(asStatShotOffTarget?.marshaller())
        writer.b(asStatVideoAssistantReferee?.marshaller())
      }
    }

    companion object {
      /**
       * fields[i] here pairs with one type condition in the fields list below. Inserting or
       * removing a variant means shifting every later index in this constructor and in the
       * marshaller together, or values land in the wrong property.
       */
      operator fun invoke(reader: ResponseReader): Value {

        return Value(
          __typename = reader.a(fields[0])!!,

          asStatPenaltyShootout = reader.e(fields[1]){ r -> AsStatPenaltyShootout.invoke(r)},

          asStatScoreChange = reader.e(fields[2]){ r -> AsStatScoreChange.invoke(r)},

          asStatYellowCard = reader.e(fields[3]){ r -> AsStatYellowCard.invoke(r)},

          asStatRedCard = reader.e(fields[4]){ r -> AsStatRedCard.invoke(r)},

          asStatYellowRedCard = reader.e(fields[5]){ r -> AsStatYellowRedCard.invoke(r)},

          asStatSubstitution = reader.e(fields[6]){ r -> AsStatSubstitution.invoke(r)},

          asStatBreakStart = reader.e(fields[7]){ r -> AsStatBreakStart.invoke(r)},

          asStatCornerKick = reader.e(fields[8]){ r -> AsStatCornerKick.invoke(r)},

          asStatInjury = reader.e(fields[9]){ r -> AsStatInjury.invoke(r)},

          asStatInjuryReturn = reader.e(fields[10]){ r -> AsStatInjuryReturn.invoke(r)},

          asStatMatchEnded = reader.e(fields[11]){ r -> AsStatMatchEnded.invoke(r)},

          asStatOffside = reader.e(fields[12]){ r -> AsStatOffside.invoke(r)},

          asStatPeriodStart = reader.e(fields[13]){ r -> AsStatPeriodStart.invoke(r)},

          asStatShotOnTarget = reader.e(fields[14]){ r -> AsStatShotOnTarget.invoke(r)},

          asStatShotOffTarget = reader.e(fields[15]){ r -> AsStatShotOffTarget.invoke(r)},

          asStatVideoAssistantReferee = reader.e(fields[16]){ r -> AsStatVideoAssistantReferee.invoke(r)}
        )
      }

      // After __typename, one fragment field per possible value type, each limited to that type
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statPenaltyShootout")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statScoreChange")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statYellowCard")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statRedCard")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statYellowRedCard")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statSubstitution")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statBreakStart")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statCornerKick")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statInjury")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statInjuryReturn")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statMatchEnded")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statOffside")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statPeriodStart")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statShotOnTarget")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statShotOffTarget")))
        ),
        ResponseField.g.e(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(arrayOf("statVideoAssistantReferee")))
        )
      )
    }
  }


  /**
   * One timeline entry. __typename, id, unix_time and type are required, while team and value may
   * be absent.
   */
  data class Event(
    val __typename: String,
    val id: String,
    val unix_time: Int,
    val type: MatchEventType,
    val team: TeamSide?,
    val value: Value?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.d(fields[0], __typename)
        writer.d(fields[1], id)
        // unix_time is an Int, so it cannot hold values above 2147483647.
        writer.a(fields[2], unix_time)
        // type is non-null, so its rawValue is always written. team below goes through a safe call
        // and may write null.
        writer.d(fields[3], type.rawValue)
        writer.d(fields[4], team?.rawValue)
        writer.h(fields[5], value?.marshaller())
      }
    }

    companion object {
      /**
       * type is unwrapped with `!!` before fromRawValue, so a missing type throws
       * NullPointerException and aborts the parse. team is converted only when present.
       */
      operator fun invoke(reader: ResponseReader): Event {

        return Event(
          __typename = reader.a(fields[0])!!,

          id = reader.a(fields[1])!!,

          unix_time = reader.j(fields[2])!!,

          type = reader.a(fields[3])!!.let{ MatchEventType.fromRawValue(it) },

          team = reader.a(fields[4])?.let{ TeamSide.fromRawValue(it) },

          value = reader.f(fields[5]){ r -> Value.invoke(r)}
        )
      }

      /**
       * The order here is __typename, id, unix_time, type, team, value. Indices 0 to 5 in invoke
       * and the marshaller depend on it.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.g.i(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.g.i(
          "id",
          "id",
          null,
          false,
          null
        ),
        ResponseField.g.f(
          "unix_time",
          "unix_time",
          null,
          false,
          null
        ),
        ResponseField.g.d(
          "type",
          "type",
          null,
          false,
          null
        ),
        ResponseField.g.d(
          "team",
          "team",
          null,
          true,
          null
        ),
        ResponseField.g.h(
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
     * match and event are both unwrapped with `!!`. A null for either one throws
     * NullPointerException, and no partial fragment is produced.
     */
    operator fun invoke(reader: ResponseReader): MatchEventFragment {

      return MatchEventFragment(
        __typename = reader.a(fields[0])!!,

        match = reader.f(fields[1]){ r -> Match.invoke(r)}!!,

        event = reader.f(fields[2]){ r -> Event.invoke(r)}!!
      )
    }

    /**
     * This order must match fields[0..2] in invoke and in the marshaller above.
     */
    val fields: Array<ResponseField> = arrayOf(
      ResponseField.g.i(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
      ResponseField.g.h(
        "match",
        "match",
        null,
        false,
        null
      ),
      ResponseField.g.h(
        "event",
        "event",
        null,
        false,
        null
      )
    )

    /**
     * This query text and the fields arrays describe the same selection. Adding, renaming or
     * reordering a field here without the matching change to the arrays and constructors makes
     * reads by index pick the wrong entry. The text spreads StatPlayerFragment, so under GraphQL
     * rules any document that includes this fragment must also include that fragment's definition.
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
}
