package app.fragments

import app.community.CustomScalarType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested Player3 and BettingOdd types of MatchEvents, with their companions, field lists and
// marshallers. HomeTeamSecond, AwayTeamSecond and the class's other members are declared elsewhere.
class MatchEvents {
  public data class Player3(
    public val __typename: String,
    public val id: String,
    public val matchStatus: MatchStatus,
    public val scheduledAtStamp: Int,
    public val home: HomeTeamSecond?,
    public val away: AwayTeamSecond?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player3.__typename)
      // The cast matches the entry built with CustomScalarType.ID, since the array's static type
      // is plain ResponseField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Player3.id)
      // The enum travels as its raw string and is read back through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], this@Player3.matchStatus.rawValue)
      writer.writeInt(RESPONSE_FIELDS[3], this@Player3.scheduledAtStamp)
      writer.writeObject(RESPONSE_FIELDS[4], this@Player3.home?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Player3.away?.marshaller())
    }

    // Printed under the schema type name rather than the class name.
    override fun toString(): String =
        "TourMatch(__typename=$__typename, id=$id, matchStatus=$matchStatus, scheduledAtStamp=$scheduledAtStamp, home=$home, away=$away)"

    public companion object {
      /**
       * Indices into this array are shared by marshaller and invoke, so reordering or inserting an
       * entry means updating every index in both. The fourth argument is nullability: only home
       * and away accept null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
        ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
        ResponseField.forObject("home", "home", null, true, null),
        ResponseField.forObject("away", "away", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Player3 {
        // Each !! throws if a non-null field comes back null, so no partial Player3 is built.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val matchStatus: MatchStatus = MatchStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        val scheduledAtStamp: Int = reader.readInt(RESPONSE_FIELDS[3])!!
        // home and away are declared nullable, so a missing team is kept as null rather than
        // failing the read.
        val home: HomeTeamSecond? = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
          HomeTeamSecond(reader)
        }

        val away: AwayTeamSecond? = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
          AwayTeamSecond(reader)
        }

        return Player3(__typename, id, matchStatus, scheduledAtStamp, home, away)
      }
    }
  }

  public data class BettingOdd(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BettingOdd.__typename)
      // Fragment fields go through the same writer as __typename, not into a nested object.
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(bettingMatchOddsEntryFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The !! fails the read when the entry fragment is absent, rather than leaving the field
          // null.
          val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment =
              reader.readFragment<BettingMatchOddsEntryFragment>(RESPONSE_FIELDS[0]) { reader ->
                BettingMatchOddsEntryFragment(reader)
              }!!
          return Fragments(bettingMatchOddsEntryFragment)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): BettingOdd {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments takes the same reader, so its fields come from this same object.
        val fragments: Fragments = Fragments(reader)
        return BettingOdd(__typename, fragments)
      }
    }
  }
}
