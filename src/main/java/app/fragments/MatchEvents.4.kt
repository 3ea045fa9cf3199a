package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

// Nested types for player-out, substitution, break-start, player-four and
// corner-kick data, each with its fields, mapper and marshaller.
data class MatchEvents(
  val __typename: String,
  val label: String
) {
  /**
   * __typename plus a StatPlayerFragment whose fields sit in this same object.
   */
  data class PlayerOut(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@PlayerOut.__typename)
        // Fragment fields are written after __typename into the same writer, in the same order as
        // read.
        this@PlayerOut.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then the fragment from the same reader, so the fragment's fields come
       * from this object rather than a nested one. A null __typename throws.
       */
      fun read(reader: ResponseReader): PlayerOut {
        val __typename = reader.readString(fields[0])!!
        val fragments = Fragments.read(reader)
        return PlayerOut(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        fun read(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment throw instead of producing an empty Fragments.
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment.read(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }
  }

  /**
   * Only __typename is required. Either player may be absent, and each is read as a nested object.
   */
  data class AsStatSubstitution(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val playerIn: PlayerIn?,
    val playerOut: PlayerOut?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatSubstitution.__typename)
        writer.writeInt(fields[1], this@AsStatSubstitution.matchTime)
        writer.writeString(fields[2], this@AsStatSubstitution.team)
        // With a null player, h receives a null marshaller instead of failing on the call.
        writer.writeObject(fields[3], this@AsStatSubstitution.playerIn?.marshaller())
        writer.writeObject(fields[4], this@AsStatSubstitution.playerOut?.marshaller())
      }
    }

    companion object {
      /**
       * Each index is shared by marshaller and read, so reordering entries means updating both.
       * The fourth argument is true for exactly the fields read without !!.
       */
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("matchTime", "matchTime", null, true, null),
            ResponseField.forString("team", "team", null, true, null),
            ResponseField.forObject("playerIn", "playerIn", null, true, null),
            ResponseField.forObject("playerOut", "playerOut", null, true, null)
          )

      fun read(reader: ResponseReader): AsStatSubstitution {
        val __typename = reader.readString(fields[0])!!
        val matchTime = reader.readInt(fields[1])
        val team = reader.readString(fields[2])
        val playerIn = reader.readObject(fields[3]) { PlayerIn.read(it) }
        val playerOut = reader.readObject(fields[4]) { PlayerOut.read(it) }
        return AsStatSubstitution(__typename, matchTime, team, playerIn, playerOut)
      }
    }
  }

  data class AsStatBreakStart(
    val __typename: String,
    val time: String,
    val period: Int?,
    val periodType: String?,
    val homeScore: Int,
    val awayScore: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatBreakStart.__typename)
        writer.writeString(fields[1], this@AsStatBreakStart.time)
        writer.writeInt(fields[2], this@AsStatBreakStart.period)
        writer.writeString(fields[3], this@AsStatBreakStart.periodType)
        writer.writeInt(fields[4], this@AsStatBreakStart.homeScore)
        writer.writeInt(fields[5], this@AsStatBreakStart.awayScore)
      }
    }

    companion object {
      /**
       * Indices must match both marshaller and read. Only period and periodType are marked
       * nullable.
       */
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("time", "time", null, false, null),
            ResponseField.forInt("period", "period", null, true, null),
            ResponseField.forString("periodType", "periodType", null, true, null),
            ResponseField.forInt("homeScore", "homeScore", null, false, null),
            ResponseField.forInt("awayScore", "awayScore", null, false, null)
          )

      /**
       * time, homeScore and awayScore are required and throw when absent. period and periodType
       * may be null.
       */
      fun read(reader: ResponseReader): AsStatBreakStart {
        val __typename = reader.readString(fields[0])!!
        val time = reader.readString(fields[1])!!
        val period = reader.readInt(fields[2])
        val periodType = reader.readString(fields[3])
        val homeScore = reader.readInt(fields[4])!!
        val awayScore = reader.readInt(fields[5])!!
        return AsStatBreakStart(__typename, time, period, periodType, homeScore, awayScore)
      }
    }
  }

  /**
   * Only __typename is required. matchTime, team and player may each be null.
   */
  data class AsStatCornerKick(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatCornerKick.__typename)
        writer.writeInt(fields[1], this@AsStatCornerKick.matchTime)
        writer.writeString(fields[2], this@AsStatCornerKick.team)
        writer.writeObject(fields[3], this@AsStatCornerKick.player?.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("matchTime", "matchTime", null, true, null),
            ResponseField.forString("team", "team", null, true, null),
            ResponseField.forObject("player", "player", null, true, null)
          )

      fun read(reader: ResponseReader): AsStatCornerKick {
        val __typename = reader.readString(fields[0])!!
        val matchTime = reader.readInt(fields[1])
        val team = reader.readString(fields[2])
        val player = reader.readObject(fields[3]) { Player4.read(it) }
        return AsStatCornerKick(__typename, matchTime, team, player)
      }
    }
  }

  /**
   * Same shape as PlayerOut, used for the corner-kick player.
   */
  data class Player4(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@Player4.__typename)
        this@Player4.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Same layout as PlayerOut.read: __typename, then a StatPlayerFragment from the same reader.
       */
      fun read(reader: ResponseReader): Player4 {
        val __typename = reader.readString(fields[0])!!
        val fragments = Fragments.read(reader)
        return Player4(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        fun read(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment.read(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }
  }
}
