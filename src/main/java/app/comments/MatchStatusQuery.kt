/*
 * Builds and decodes one GraphQL read that looks up a single object by an optional id and an
 * optional source list, then reads its fields through the MatchStatusFragment selection.
 * MatchStatusQuery holds the two inputs, and its variables object turns them into request JSON and
 * a value map. composeRequestBody combines those variables with QUERY_DOCUMENT or DOCUMENT_ID. On
 * the way back, parse hands the body to SimpleOperationResponseParser, which uses
 * responseFieldMapper, so reading flows Data.fromResponse → StatMatch.fromResponse →
 * Fragments.fromResponse → MatchStatusFragment.map. Each nested marshaller mirrors its
 * fromResponse and writes the same fields back out.
 */
package app.comments

import app.community.ContentSource
import app.community.CustomScalarType
import app.fragments.MatchStatusFragment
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class MatchStatusQuery(
  val matchId: Input<String> = Input.absent(),
  val source: Input<ContentSource> = Input.absent()
) : Query<MatchStatusQuery.Data, MatchStatusQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // An absent Input is skipped entirely, so the server sees no matchId key. An Input that
          // is defined but holds null is still written, as null.
          if (this@MatchStatusQuery.matchId.defined) {
            // Written through the ID custom scalar, so the adapter for CustomScalarType.ID in the
            // given ScalarTypeAdapters decides the JSON form.
            writer.writeCustom("matchId", CustomScalarType.ID, this@MatchStatusQuery.matchId.value)
          }
          if (this@MatchStatusQuery.source.defined) {
            // The enum is sent as its rawValue string, and a defined null source is written as
            // null.
            writer.writeString("source", this@MatchStatusQuery.source.value?.rawValue)
          }
        }
      }
    }

    // Follows the same defined-only rule as marshal, so the map and the request JSON list the same
    // keys, and LinkedHashMap keeps matchId before source. Unlike marshal, this stores source as
    // the enum itself, not its rawValue.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      if (this@MatchStatusQuery.matchId.defined) {
        result["matchId"] = this@MatchStatusQuery.matchId.value
      }
      if (this@MatchStatusQuery.source.defined) {
        result["source"] = this@MatchStatusQuery.source.value
      }
      return result
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { reader ->
      Data.fromResponse(reader)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads all end here. ByteString input is first copied into a Buffer,
   * and missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for sending the document, so this
   * default body carries the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // When autoPersistQueries is true, the composer can identify the query by operationId(), which
    // is DOCUMENT_ID. Passing withQueryDocument as false then leaves the text out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = DOCUMENT_ID

  /**
   * Two queries are equal only when both Input wrappers compare equal, so an absent matchId is not
   * equal to a defined one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MatchStatusQuery) {
      return false
    }
    if (this.matchId != other.matchId) {
      return false
    }
    if (this.source != other.source) {
      return false
    }
    return true
  }

  /**
   * Combines the two hashes with a multiplier of 31; for example, hashes 1 and 2 give 1*31+2 = 33.
   * Keep this in step with equals when inputs are added.
   */
  override fun hashCode(): Int {
    var result = this.matchId.hashCode()
    result = result * 31 + this.source.hashCode()
    return result
  }

  /**
   * The response type and the data type are the same Data class, so the data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun toString(): String {
    return "MatchStatusQuery(matchId=${this.matchId}, source=${this.source})"
  }

  /**
   * statMatch is nullable because stat_match is declared optional in FIELDS, so a null result
   * yields Data(null) rather than an exception.
   */
  class Data(val statMatch: StatMatch?) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null statMatch writes a null object for stat_match.
          writer.writeObject(Data.FIELDS[0], this@Data.statMatch?.marshaller())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.statMatch != other.statMatch) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.statMatch.hashCode()
      return result
    }

    override fun toString(): String {
      return "Data(stat_match=${this.statMatch})"
    }

    companion object {

      /**
       * The argument map binds stat_match's id and source arguments to the operation variables
       * matchId and source. The runtime resolves these from the variables' value map, for example
       * when keying cached records.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("stat_match", "stat_match", mapOf<String, Any>(
        Pair<String, Any>("id", mapOf<String, Any>(
        Pair<String, Any>("kind", "Variable"),
        Pair<String, Any>("variableName", "matchId")
      )),
        Pair<String, Any>("source", mapOf<String, Any>(
        Pair<String, Any>("kind", "Variable"),
        Pair<String, Any>("variableName", "source")
      ))
      ), true, null))

      fun fromResponse(reader: ResponseReader): Data {
        // A null stat_match passes straight through as a null statMatch.
        return Data(reader.readObject(Data.FIELDS[0]) {
          StatMatch.fromResponse(it)
        })
      }
    }
  }

  /**
   * typename holds the server's __typename, and fragments holds the fragment data read from the
   * same JSON object.
   */
  class StatMatch(val typename: String, val fragments: Fragments) {

    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(StatMatch.FIELDS[0], this@StatMatch.typename)
          // Fragment fields go into the same writer, which flattens them into the stat_match
          // object instead of nesting them.
          this@StatMatch.fragments.marshaller().marshal(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StatMatch) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.fragments != other.fragments) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = result * 31 + this.fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Stat_match(__typename=${this.typename}, fragments=${this.fragments})"
    }

    companion object {

      /**
       * Only the entry at index 0 is read or written by this class.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun fromResponse(reader: ResponseReader): StatMatch {
        // The !! throws if __typename is missing or null, because the field is declared non-null.
        val typename = reader.readString(StatMatch.FIELDS[0])!!

        // Uses the same reader, because the fragment's fields sit in the same JSON object as
        // __typename.
        val fragments = Fragments.fromResponse(reader)

        return StatMatch(typename, fragments)
      }
    }

    /**
     * Equality and hash depend only on matchStatusFragment.
     */
    class Fragments(val matchStatusFragment: MatchStatusFragment) {

      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.matchStatusFragment.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        if (this.matchStatusFragment != other.matchStatusFragment) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = this.matchStatusFragment.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(matchStatusFragment=${this.matchStatusFragment})"
      }

      companion object {

        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun fromResponse(reader: ResponseReader): Fragments {
          // Reading the fragment's own fields is left to MatchStatusFragment.map. If the reader
          // yields null here, the !! throws and the whole parse fails.
          val matchStatusFragment = reader.readFragment(Fragments.FIELDS[0]) {
            MatchStatusFragment.map(it)
          }!!

          return Fragments(matchStatusFragment)
        }
      }
    }
  }

  companion object {

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "MatchStatus"
      }
    }

    /**
     * Returned by operationId(), which the composer consults when a body is built for automatic
     * persisted queries.
     */
    const val DOCUMENT_ID: String = "a91a037c2d2354dab8e21f77c3036bab91fd1c2a97d274e42f1c64d7edd58e1a"

    /**
     * Minified once, when the companion object is initialised. The fragment definition must be
     * sent with the query because the selection spreads it, and the $ signs are escaped so Kotlin
     * keeps $matchId and $source as plain text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MatchStatus(\$matchId: ID, \$source: statSourceList) {\n" +
        "  stat_match(id: \$matchId, source: \$source) {\n" +
        "    __typename\n" +
        "    ...MatchStatusFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment MatchStatusFragment on statMatch {\n" +
        "  __typename\n" +
        "  id\n" +
        "  matchStatus\n" +
        "  home {\n" +
        "    __typename\n" +
        "    team {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "  away {\n" +
        "    __typename\n" +
        "    team {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "  season {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "}")
  }
}
