/*
 * Builds an Apollo GraphQL query that fetches stat seasons by a list of ids, optionally narrowing
 * each season's matches to one team, and maps the response back into typed objects. The
 * constructor arguments become request variables through the `variables` object and
 * `VariablesMarshaller`, and `composeRequestBody` pairs them with `QUERY_DOCUMENT`. Parsing runs
 * in a fixed chain: `SimpleOperationResponseParser` uses `DataResponseMapper`, then
 * `Data.FACTORY`, then `Stat_season.FACTORY`, then `Fragments.FACTORY`, and finally
 * `StatSeasonParentFragment.map`. Each `marshaller()` walks the same tree in the same order to
 * write the data back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.StatSeasonParentFragment
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Takes the season ids that are always sent and a `teamId` wrapped in `Input`, so the caller can
 * tell "not sent" apart from "sent". Two queries built from equal arguments are equal and share a
 * hash code.
 */
class StatSeasonMatchListQuery(
  val statSeasonIds: List<String>,
  val teamId: Input<String>
) : Query<StatSeasonMatchListQuery.Data, StatSeasonMatchListQuery.Data,
    Operation.Variables> {
  /**
   * The backing field is marked transient, so Java serialization skips it. The anonymous object
   * holds a reference to the enclosing query and only reads its constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = StatSeasonMatchListQuery.VariablesMarshaller(this@StatSeasonMatchListQuery)

    // Builds a new map on every call. `statSeasonIds` is always present. `teamId` is added only
    // when its `Input` is defined, so an undefined `Input` gives a one-key map, while a defined
    // `Input` holding null gives a `teamId` key mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["statSeasonIds"] = statSeasonIds
      if (teamId.defined) {
        result["teamId"] = teamId.value
      }
      return result
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = StatSeasonMatchListQuery.DataResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands this operation to the shared parser, which gets its root mapper from
   * `responseFieldMapper()` and so ends in `Data.FACTORY.map`.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so the `BufferedSource` overload can do the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With no explicit flags, automatic persisted queries are off and the full query document is
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same literal on every call; nothing in this class derives it from
   * `QUERY_DOCUMENT`.
   */
  override fun operationId(): String = "f648d5c30fb1e05600a83318614539a1463bb9390376df417cf97e18a95456d0"

  /**
   * Returns the data unchanged, since `Data` serves as both the data type and the wrapped type in
   * the `Query` signature.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun toString(): String =
      "StatSeasonMatchListQuery(statSeasonIds=$statSeasonIds, teamId=$teamId)"

  /**
   * Compares the id lists element by element through `List` equality, and `teamId` through `Input`
   * equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatSeasonMatchListQuery) return false

    if (statSeasonIds != other.statSeasonIds) return false
    if (teamId != other.teamId) return false

    return true
  }

  /**
   * Combines the two fields with the usual 31 multiplier, over the same fields `equals` compares,
   * so equal queries hash alike.
   */
  override fun hashCode(): Int {
    var result = statSeasonIds.hashCode()
    result = 31 * result + teamId.hashCode()
    return result
  }

  class VariablesMarshaller(private val query: StatSeasonMatchListQuery) :
      InputFieldMarshaller {
    /**
     * Mirrors `valueMap`. The id list is always written, and `teamId` is written as the custom
     * `ID` scalar only when defined, matching the `$teamId: ID` declaration in the document.
     */
    override fun marshal(writer: InputFieldWriter) {
      writer.writeList("statSeasonIds", StatSeasonMatchListQuery.VariablesMarshaller.StatSeasonIdsWriter(query))

      if (query.teamId.defined) {
        writer.writeCustom("teamId", CustomScalarType.ID, query.teamId.value)
      }
    }

    class StatSeasonIdsWriter(private val query: StatSeasonMatchListQuery) :
        (InputFieldWriter.ListItemWriter) -> Unit {
      /**
       * Writes each id as a string in list order. An empty list still produces an empty array,
       * because the field itself was already written.
       */
      override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        query.statSeasonIds.forEach { listItemWriter.writeString(it) }
      }
    }
  }

  class DataResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return StatSeasonMatchListQuery.Data.FACTORY.map(responseReader)
    }
  }

  /**
   * Both the list and each of its entries may be null, because the `stat_season` field is declared
   * nullable.
   */
  data class Data(
    val stat_season: List<Stat_season?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeList(RESPONSE_FIELDS[0], stat_season,
            StatSeasonListWriter::write)
      }
    }

    object StatSeasonListWriter {
      fun write(list: List<StatSeasonMatchListQuery.Stat_season?>?,
          listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items. A null entry passes a null marshaller, which writes a null
        // object in that slot.
        list?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object FACTORY {
      fun map(reader: ResponseReader): StatSeasonMatchListQuery.Data {
        // Reads the `stat_season` list, handing each element to `StatSeasonListReader`.
        return StatSeasonMatchListQuery.Data(
            stat_season = reader.readList(RESPONSE_FIELDS[0],
                StatSeasonListReader)
        )
      }

      object StatSeasonListReader : (ResponseReader.ListItemReader) ->
          StatSeasonMatchListQuery.Stat_season {
        /**
         * Reads each list element as a nested object and maps it with `StatSeasonNodeReader`.
         */
        override fun invoke(p1: ResponseReader.ListItemReader):
            StatSeasonMatchListQuery.Stat_season {
          return p1.readObject(StatSeasonNodeReader)
        }

        object StatSeasonNodeReader : (ResponseReader) ->
            StatSeasonMatchListQuery.Stat_season {
          override fun invoke(p1: ResponseReader): StatSeasonMatchListQuery.Stat_season {
            return StatSeasonMatchListQuery.Stat_season.FACTORY.map(p1)
          }
        }
      }

      /**
       * The field's `id` argument is bound to the `statSeasonIds` variable, and the `true` flag
       * marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("stat_season", "stat_season",
          mapOf(
            "id" to mapOf("kind" to "Variable", "variableName" to "statSeasonIds")
          ),
          true, null)
          
      )
    }
  }

  data class Stat_season(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes `__typename` first, then the fragment's fields into the same writer, so they flatten
     * into one object as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val statSeasonParentFragment: StatSeasonParentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(statSeasonParentFragment.marshaller)
        }
      }

      companion object FACTORY {
        fun map(reader: ResponseReader):
            StatSeasonMatchListQuery.Stat_season.Fragments {
          // The fragment is read from the same reader as the enclosing season. If the reader
          // returns null, `!!` throws a `NullPointerException`.
          return StatSeasonMatchListQuery.Stat_season.Fragments(
            statSeasonParentFragment = reader.readFragment(RESPONSE_FIELDS[0],
                StatSeasonParentReader)!!
          )
        }

        object StatSeasonParentReader : (ResponseReader) ->
            StatSeasonParentFragment {
          override fun invoke(p1: ResponseReader): StatSeasonParentFragment {
            return StatSeasonParentFragment.map(p1)
          }
        }

        /**
         * A null type condition means the fragment is always read, whatever `__typename` the
         * response holds.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
            null)
            
        )
      }
    }

    companion object FACTORY {
      fun map(reader: ResponseReader): StatSeasonMatchListQuery.Stat_season {
        // `__typename` is mandatory; a missing or null value makes `!!` throw. The fragment is
        // then mapped from the same reader position.
        return StatSeasonMatchListQuery.Stat_season(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.FACTORY.map(reader)
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "StatSeasonMatchList"
      }
    }

    /**
     * Minified once, when the companion is initialised. `${'$'}` inserts a literal dollar sign for
     * GraphQL variables. `$teamId` is used only inside `StatSeasonParentFragment` as the
     * `matches(idTeam:)` argument, so leaving it undefined omits that argument.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query StatSeasonMatchList(${'$'}statSeasonIds: [String!]!, ${'$'}teamId: ID) {\n  stat_season(id: ${'$'}statSeasonIds) {\n    __typename\n    ...StatSeasonParentFragment\n  }\n}\nfragment StatSeasonParentFragment on statSeason {\n  __typename\n  id\n  matches(idTeam: ${'$'}teamId) {\n    __typename\n    ...StatMatchFragment\n  }\n}\nfragment StatMatchFragment on statMatch {\n  __typename\n  id\n  matchStatus\n  currentMinute\n  scheduledAtStamp\n  home {\n    __typename\n    ...StatTeamMatchFragment\n  }\n  away {\n    __typename\n    ...StatTeamMatchFragment\n  }\n  season {\n    __typename\n    ...StatSeasonChildFragment\n  }\n  bettingOdds {\n    __typename\n    ...BettingMatchOddsEntryFragment\n  }\n}\nfragment StatTeamMatchFragment on statTeamMatch {\n  __typename\n  team {\n    __typename\n    ...StatTeamChildFragment\n  }\n  score\n  penaltyScore\n}\nfragment StatTeamChildFragment on statTeam {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}\nfragment StatSeasonChildFragment on statSeason {\n  __typename\n  id\n  name\n  tournament {\n    __typename\n    ...TournamentSeasonMatchFramgnet\n  }\n}\nfragment TournamentSeasonMatchFramgnet on statTournament {\n  __typename\n  name\n  country {\n    __typename\n    picture(productType: TRIBUNA, format: PNG) {\n      __typename\n      main\n    }\n  }\n}\nfragment BettingMatchOddsEntryFragment on BettingMatchOddsEntry {\n  __typename\n  hxa {\n    __typename\n    ...BettingMatchOdsHXAFramgent\n  }\n}\nfragment BettingMatchOdsHXAFramgent on BettingMatchOddsHXA {\n  __typename\n  h\n  x\n  a\n}")
  }
}
