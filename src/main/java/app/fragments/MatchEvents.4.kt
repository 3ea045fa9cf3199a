package app.fragments

import v.r_2
import x.n_2
import x.o_2
import x.p_2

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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(fields[0], this@PlayerOut.__typename)
        // Fragment fields are written after __typename into the same writer, in the same order as
        // read.
        this@PlayerOut.fragments.marshaller().a(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            r_2.g.i("__typename", "__typename", null, false, null),
            r_2.g.i("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then the fragment from the same reader, so the fragment's fields come
       * from this object rather than a nested one. A null __typename throws.
       */
      fun read(reader: o_2): PlayerOut {
        val __typename = reader.a(fields[0])!!
        val fragments = Fragments.read(reader)
        return PlayerOut(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.b(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              r_2.g.e("__typename", "__typename", null)
            )

        fun read(reader: o_2): Fragments {
          // The !! makes a missing fragment throw instead of producing an empty Fragments.
          val statPlayerFragment = reader.e(fields[0]) { StatPlayerFragment.read(it) }!!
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(fields[0], this@AsStatSubstitution.__typename)
        writer.a(fields[1], this@AsStatSubstitution.matchTime)
        writer.d(fields[2], this@AsStatSubstitution.team)
        // With a null player, h receives a null marshaller instead of failing on the call.
        writer.h(fields[3], this@AsStatSubstitution.playerIn?.marshaller())
        writer.h(fields[4], this@AsStatSubstitution.playerOut?.marshaller())
      }
    }

    companion object {
      /**
       * Each index is shared by marshaller and read, so reordering entries means updating both.
       * The fourth argument is true for exactly the fields read without !!.
       */
      private val fields = arrayOf(
            r_2.g.i("__typename", "__typename", null, false, null),
            r_2.g.f("matchTime", "matchTime", null, true, null),
            r_2.g.i("team", "team", null, true, null),
            r_2.g.h("playerIn", "playerIn", null, true, null),
            r_2.g.h("playerOut", "playerOut", null, true, null)
          )

      fun read(reader: o_2): AsStatSubstitution {
        val __typename = reader.a(fields[0])!!
        val matchTime = reader.j(fields[1])
        val team = reader.a(fields[2])
        val playerIn = reader.f(fields[3]) { PlayerIn.read(it) }
        val playerOut = reader.f(fields[4]) { PlayerOut.read(it) }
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(fields[0], this@AsStatBreakStart.__typename)
        writer.d(fields[1], this@AsStatBreakStart.time)
        writer.a(fields[2], this@AsStatBreakStart.period)
        writer.d(fields[3], this@AsStatBreakStart.periodType)
        writer.a(fields[4], this@AsStatBreakStart.homeScore)
        writer.a(fields[5], this@AsStatBreakStart.awayScore)
      }
    }

    companion object {
      /**
       * Indices must match both marshaller and read. Only period and periodType are marked
       * nullable.
       */
      private val fields = arrayOf(
            r_2.g.i("__typename", "__typename", null, false, null),
            r_2.g.i("time", "time", null, false, null),
            r_2.g.f("period", "period", null, true, null),
            r_2.g.i("periodType", "periodType", null, true, null),
            r_2.g.f("homeScore", "homeScore", null, false, null),
            r_2.g.f("awayScore", "awayScore", null, false, null)
          )

      /**
       * time, homeScore and awayScore are required and throw when absent. period and periodType
       * may be null.
       */
      fun read(reader: o_2): AsStatBreakStart {
        val __typename = reader.a(fields[0])!!
        val time = reader.a(fields[1])!!
        val period = reader.j(fields[2])
        val periodType = reader.a(fields[3])
        val homeScore = reader.j(fields[4])!!
        val awayScore = reader.j(fields[5])!!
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(fields[0], this@AsStatCornerKick.__typename)
        writer.a(fields[1], this@AsStatCornerKick.matchTime)
        writer.d(fields[2], this@AsStatCornerKick.team)
        writer.h(fields[3], this@AsStatCornerKick.player?.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
            r_2.g.i("__typename", "__typename", null, false, null),
            r_2.g.f("matchTime", "matchTime", null, true, null),
            r_2.g.i("team", "team", null, true, null),
            r_2.g.h("player", "player", null, true, null)
          )

      fun read(reader: o_2): AsStatCornerKick {
        val __typename = reader.a(fields[0])!!
        val matchTime = reader.j(fields[1])
        val team = reader.a(fields[2])
        val player = reader.f(fields[3]) { Player4.read(it) }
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p_2) {
        writer.d(fields[0], this@Player4.__typename)
        this@Player4.fragments.marshaller().a(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            r_2.g.i("__typename", "__typename", null, false, null),
            r_2.g.i("__typename", "__typename", null, false, null)
          )

      /**
       * Same layout as PlayerOut.read: __typename, then a StatPlayerFragment from the same reader.
       */
      fun read(reader: o_2): Player4 {
        val __typename = reader.a(fields[0])!!
        val fragments = Fragments.read(reader)
        return Player4(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
          writer.b(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              r_2.g.e("__typename", "__typename", null)
            )

        fun read(reader: o_2): Fragments {
          val statPlayerFragment = reader.e(fields[0]) { StatPlayerFragment.read(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }
  }
}
