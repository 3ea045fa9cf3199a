package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class MatchEvents(
    private val value: String
) {
  /**
   * GoalScorer, Assist and Player1 have the same structure: a __typename plus the player fragment
   * read from that same object.
   */
  data class GoalScorer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer right after __typename, so the output stays
        // flat, matching how map reads them.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun map(reader: ResponseReader): Fragments {
          // The `!!` makes a missing fragment throw a NullPointerException instead of producing a
          // Fragments without a player.
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment.map(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun map(reader: ResponseReader): GoalScorer {
        // The `!!` throws if __typename is absent. Fragments.map then reuses this reader rather
        // than a nested one, so the fragment reads the scorer's own fields.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return GoalScorer(__typename, fragments)
      }
    }
  }

  data class Assist(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun map(reader: ResponseReader): Fragments {
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment.map(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun map(reader: ResponseReader): Assist {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Assist(__typename, fragments)
      }
    }
  }

  data class AsStatScoreChange(
    val __typename: String,
    val period: Int?,
    val matchTime: Int?,
    val team: String?,
    val goalScorer: GoalScorer?,
    val assist: Assist?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], period)
        writer.writeInt(RESPONSE_FIELDS[2], matchTime)
        writer.writeString(RESPONSE_FIELDS[3], team)
        // The safe call hands null to the writer when there is no scorer, so a missing nested
        // object round-trips as null.
        writer.writeObject(RESPONSE_FIELDS[4], goalScorer?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], assist?.marshaller())
      }
    }

    companion object {
      /**
       * map and the marshaller use these entries by index. Reordering or inserting one means
       * updating both, or values land under the wrong field. Only __typename passes false here;
       * every other entry passes true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("period", "period", null, true, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("goalScorer", "goalScorer", null, true, null),
          ResponseField.forObject("assist", "assist", null, true, null))

      /**
       * Only __typename is forced non-null. An absent period, time, team, scorer or assist becomes
       * null, and the object is still built.
       */
      fun map(reader: ResponseReader): AsStatScoreChange {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val period = reader.readInt(RESPONSE_FIELDS[1])
        val matchTime = reader.readInt(RESPONSE_FIELDS[2])
        val team = reader.readString(RESPONSE_FIELDS[3])
        val goalScorer = reader.readObject(RESPONSE_FIELDS[4]) { GoalScorer.map(it) }
        val assist = reader.readObject(RESPONSE_FIELDS[5]) { Assist.map(it) }
        return AsStatScoreChange(__typename, period, matchTime, team, goalScorer, assist)
      }
    }
  }

  data class Player1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun map(reader: ResponseReader): Fragments {
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment.map(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      fun map(reader: ResponseReader): Player1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Player1(__typename, fragments)
      }
    }
  }

  data class AsStatYellowCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], matchTime)
        writer.writeString(RESPONSE_FIELDS[2], team)
        writer.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
      }
    }

    companion object {
      /**
       * Same positional rule as the score change: index 3 is the nested player, read with
       * Player1.map and written through its marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("player", "player", null, true, null))

      /**
       * Only __typename is forced non-null; a card with no player yields player = null.
       */
      fun map(reader: ResponseReader): AsStatYellowCard {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val matchTime = reader.readInt(RESPONSE_FIELDS[1])
        val team = reader.readString(RESPONSE_FIELDS[2])
        val player = reader.readObject(RESPONSE_FIELDS[3]) { Player1.map(it) }
        return AsStatYellowCard(__typename, matchTime, team, player)
      }
    }
  }
}
