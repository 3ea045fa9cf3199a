/*
 * Converts one match record of a GraphQL fragment between Apollo's response reader and writer and
 * a Kotlin data class. Reading starts at the companion invoke, which pulls each field by its index
 * in RESPONSE_FIELDS and builds the nested Home, Away, Season and BettingOdd objects. Each of
 * those reads its __typename and then hands the same reader to its Fragments wrapper, which reads
 * one named fragment. Writing runs the other way through marshaller(), emitting fields in the same
 * index order, so the indices used in invoke and marshaller must stay aligned with RESPONSE_FIELDS
 * and with the selections in QUERY_DOCUMENT.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The non-null properties match RESPONSE_FIELDS entries whose optional flag is false. home, away
 * and bettingOdds are nullable because their entries are marked true.
 */
data class StatMatchFragment(
  val __typename: String,
  val id: String,
  val matchStatus: MatchStatus,
  val currentMinute: String,
  val scheduledAtStamp: Int,
  val home: Home?,
  val away: Away?,
  val season: Season,
  val bettingOdds: List<BettingOdd>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // Index 1 is declared as a custom ID scalar, so it is cast to CustomTypeField and written
    // through writeCustom. The cast throws if that array entry is changed to a plain field type.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // The enum is written as its raw string value, the same form that invoke reads back through
    // fromRawValue.
    it.writeString(RESPONSE_FIELDS[2], matchStatus.rawValue)
    it.writeString(RESPONSE_FIELDS[3], currentMinute)
    it.writeInt(RESPONSE_FIELDS[4], scheduledAtStamp)
    // A null home passes a null marshaller, which writes the field as null rather than skipping
    // it.
    it.writeObject(RESPONSE_FIELDS[5], home?.marshaller())
    it.writeObject(RESPONSE_FIELDS[6], away?.marshaller())
    it.writeObject(RESPONSE_FIELDS[7], season.marshaller())
    // A null list is passed straight to writeList. Otherwise each odd is written as an object
    // through its own marshaller.
    it.writeList(RESPONSE_FIELDS[8], bettingOdds) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
  }

  companion object {
    /**
     * Each !! throws a NullPointerException when a required field is missing, so a response
     * without season aborts the whole parse. For bettingOdds, map { it!! } allows the list itself
     * to be null but rejects any null element inside it.
     */
    operator fun invoke(reader: ResponseReader): StatMatchFragment = StatMatchFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      matchStatus = MatchStatus.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!),
      currentMinute = reader.readString(RESPONSE_FIELDS[3])!!,
      scheduledAtStamp = reader.readInt(RESPONSE_FIELDS[4])!!,
      home = reader.readObject(RESPONSE_FIELDS[5]) { readerC -> Home(readerC) },
      away = reader.readObject(RESPONSE_FIELDS[6]) { readerC -> Away(readerC) },
      season = reader.readObject(RESPONSE_FIELDS[7]) { readerC -> Season(readerC) }!!,
      bettingOdds = reader.readList(RESPONSE_FIELDS[8]) { listItemReader -> listItemReader.readObject { readerC -> BettingOdd(readerC) } }?.map { it!! }
    )

    /**
     * The arguments are response name, field name, arguments, optional flag and conditions. The
     * optional flag here must agree with the nullability of the matching constructor property.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
      ResponseField.forString("currentMinute", "currentMinute", null, false, null),
      ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
      ResponseField.forObject("home", "home", null, true, null),
      ResponseField.forObject("away", "away", null, true, null),
      ResponseField.forObject("season", "season", null, false, null),
      ResponseField.forList("bettingOdds", "bettingOdds", null, true, null)
    )

    /**
     * Each nested selection asks for __typename plus one fragment spread, and that shape is what
     * the nested classes read: the string field first, then the spread through Fragments.
     */
    const val QUERY_DOCUMENT: String = "fragment StatMatchFragment on statMatch {\n" +
        "  __typename\n" +
        "  id\n" +
        "  matchStatus\n" +
        "  currentMinute\n" +
        "  scheduledAtStamp\n" +
        "  home {\n" +
        "    __typename\n" +
        "    ...StatTeamMatchFragment\n" +
        "  }\n" +
        "  away {\n" +
        "    __typename\n" +
        "    ...StatTeamMatchFragment\n" +
        "  }\n" +
        "  season {\n" +
        "    __typename\n" +
        "    ...StatSeasonChildFragment\n" +
        "  }\n" +
        "  bettingOdds {\n" +
        "    __typename\n" +
        "    ...BettingMatchOddsEntryFragment\n" +
        "  }\n" +
        "}"
  }

  data class Home(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into the same writer rather than a child object, so the spread fragment's
      // fields sit at the same level as __typename.
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * reader.let passes this same reader on, so the fragment is read from the object that
       * already yielded __typename.
       */
      operator fun invoke(reader: ResponseReader): Home = Home(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = reader.let { Fragments(it) }
      )

      /**
       * Only index 0 is read or written by Home itself.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val statTeamMatchFragment: StatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(statTeamMatchFragment.marshaller())
      }

      companion object {
        /**
         * A null result from readFragment is turned into an exception by !!, so every Home must
         * carry the team fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          statTeamMatchFragment = reader.readFragment(RESPONSE_FIELDS[0]) { readerC -> StatTeamMatchFragment(readerC) }!!
        )

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  data class Away(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Follows the same steps as Home.invoke: __typename is read first, then Fragments reads from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): Away = Away(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = reader.let { Fragments(it) }
      )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val statTeamMatchFragment: StatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(statTeamMatchFragment.marshaller())
      }

      companion object {
        /**
         * As in Home, a missing team fragment throws instead of producing a null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          statTeamMatchFragment = reader.readFragment(RESPONSE_FIELDS[0]) { readerC -> StatTeamMatchFragment(readerC) }!!
        )

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  data class BettingOdd(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Odds entries are flattened the same way, with the fragment's fields written alongside
      // __typename.
      fragments.marshaller().marshal(it)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): BettingOdd = BettingOdd(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = reader.let { Fragments(it) }
      )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // The odds fragment's marshaller is passed as a property value rather than through a call.
        it.writeFragment(bettingMatchOddsEntryFragment.marshaller)
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          bettingMatchOddsEntryFragment = reader.readFragment(RESPONSE_FIELDS[0]) { readerC -> BettingMatchOddsEntryFragment.map(readerC) }!!
        )

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  data class Season(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Season is required in the parent, so a failure here, or the !! on the parent's readObject,
       * aborts parsing of the whole match.
       */
      operator fun invoke(reader: ResponseReader): Season = Season(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = reader.let { Fragments(it) }
      )

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val statSeasonChildFragment: StatSeasonChildFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(statSeasonChildFragment.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          statSeasonChildFragment = reader.readFragment(RESPONSE_FIELDS[0]) { readerC -> StatSeasonChildFragment.parse(readerC) }!!
        )

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }
}
