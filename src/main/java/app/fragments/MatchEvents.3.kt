package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class MatchEvents(
  val __typename: String
) {
  data class Player2(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        /**
         * unmarshal reads this single entry as fields[0]. forFragment carries no nullability flag,
         * so a missing fragment is caught only by the !! below.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun unmarshal(reader: ResponseReader): Fragments {
          // The fragment is matched on __typename, and the !! makes a missing StatPlayerFragment
          // throw NullPointerException instead of yielding a Player2 without it.
          val statPlayerFragment = reader.readFragment(fields[0], ::StatPlayerFragment)!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      /**
       * Only fields[0] is read or written in this class. The fragment's fields are handled by
       * Fragments.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun unmarshal(reader: ResponseReader): Player2 {
        // __typename is declared non-null, so the !! turns a missing value into a
        // NullPointerException.
        val __typename = reader.readString(fields[0])!!
        // Fragments reads from this same reader, so the fragment's fields sit beside __typename
        // rather than in a nested object.
        val fragments  = Fragments.unmarshal(reader)

        return Player2(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // The fragment is written into the same writer after __typename, in the same order
        // unmarshal reads them.
        fragments.marshaller().marshal(writer)
      }
    }
  }

  data class AsStatRedCard(
  val __typename: String,
  val matchTime: Int?,
  val team: String?,
  val player: Player2?
  ) {
    companion object {
      /**
       * unmarshal and marshaller use indexes 0–3 by position, so reordering this array means
       * updating both. Only __typename is required; the other three fields are nullable.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null),
        ResponseField.forString("team", "team", null, true, null),
        ResponseField.forObject("player", "player", null, true, null)
      )

      fun unmarshal(reader: ResponseReader): AsStatRedCard {
        val __typename = reader.readString(fields[0])!!
        val matchTime  = reader.readInt(fields[1])
        val team       = reader.readString(fields[2])
        // A missing or null player gives null here, so Player2.unmarshal runs only when a player
        // object is present.
        val player     = reader.readObject<Player2>(fields[3]) { rd ->
          Player2.unmarshal(rd)
        }

        return AsStatRedCard(
          __typename = __typename,
          matchTime = matchTime,
          team = team,
          player = player
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        // A null player gives a null marshaller, which is written as a null object.
        writer.writeObject(fields[3], player?.marshaller())
      }
    }
  }

  /**
   * This has the same shape and read/write order as Player2, as the player type for
   * AsStatYellowRedCard.
   */
  data class Player3(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun unmarshal(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0], ::StatPlayerFragment)!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun unmarshal(reader: ResponseReader): Player3 {
        val __typename = reader.readString(fields[0])!!
        val fragments  = Fragments.unmarshal(reader)

        return Player3(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }

  data class AsStatYellowRedCard(
  val __typename: String,
  val matchTime: Int?,
  val team: String?,
  val player: Player3?
  ) {
    companion object {
      /**
       * The same positional rule applies here: indexes 0–3 must stay in line with unmarshal and
       * marshaller.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null),
        ResponseField.forString("team", "team", null, true, null),
        ResponseField.forObject("player", "player", null, true, null)
      )

      fun unmarshal(reader: ResponseReader): AsStatYellowRedCard {
        val __typename = reader.readString(fields[0])!!
        val matchTime  = reader.readInt(fields[1])
        val team       = reader.readString(fields[2])
        val player     = reader.readObject<Player3>(fields[3]) { rd ->
          Player3.unmarshal(rd)
        }

        return AsStatYellowRedCard(
          __typename = __typename,
          matchTime = matchTime,
          team = team,
          player = player
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }
  }

  /**
   * This has the same shape as Player2 and the same rules: a required __typename and a fragment
   * that must be present.
   */
  data class PlayerIn(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun unmarshal(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0], ::StatPlayerFragment)!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun unmarshal(reader: ResponseReader): PlayerIn {
        val __typename = reader.readString(fields[0])!!
        val fragments  = Fragments.unmarshal(reader)

        return PlayerIn(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }
}
