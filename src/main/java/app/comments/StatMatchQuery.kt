/*
 * Defines a GraphQL query that fetches one match's statistics by its mastchId. On the way out,
 * composeRequestBody sends QUERY_DOCUMENT together with the variables object, which
 * VariablesWriter serializes. On the way back, every parse overload reaches
 * SimpleOperationResponseParser, which uses StatMatchDataMapper to run Data.map, then
 * StatMatchFieldReader and Stat_match.map, then Fragments.map and StatMatchStatFragmentReader. The
 * marshaller methods walk the same tree in reverse to write a Data back out.
 */
package app.comments

import app.fragments.StatMatchStatFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Data serves as both the raw and the wrapped result type, so no conversion happens between
 * parsing and the caller.
 */
class StatMatchQuery(
  val mastchId: String
) : Query<StatMatchQuery.Data, StatMatchQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because the raw data type and the wrapped type are the same class.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = StatMatchDataMapper()

  /**
   * Every other parse overload ends here, so the scalar adapters passed in decide how custom
   * scalars in the response are decoded.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and reuses the stream
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used, and the same holds for the
   * ByteString form below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags mean autoPersistQueries = false and withQueryDocument = true, so the
   * default body carries the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose the persisted-query and document flags that the shorter overloads fix.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a fixed string that does not depend on mastchId.
   */
  override fun operationId(): String =
      "8ef019e892ddbed35950fc93a3890e6b40a2fc3241f8c920b91b29c495210571"


  override fun toString(): String = "StatMatchQuery(mastchId=$mastchId)"

  /**
   * Equality and hashing use only mastchId, so two queries for the same id are interchangeable as
   * map keys.
   */
  override fun hashCode(): Int = mastchId.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatMatchQuery) return false
    if (mastchId != other.mastchId) return false
    return true
  }

  /**
   * Holds the variable values for the {@link StatMatchQuery } query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key "mastchId", which matches the $mastchId
    // variable declared in the document.
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
      result["mastchId"] = mastchId
      return result
    }

    // Writes the same value again through VariablesWriter, which types it as the custom ID scalar.
    override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@StatMatchQuery)
  }

  data class Stat_match(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment fields are written into the same writer as __typename, not nested, mirroring
     * how map reads both from one reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], this@Stat_match.__typename)
      this@Stat_match.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! throws a NullPointerException when __typename is missing, because the field is
       * declared non-optional.
       */
      fun map(reader: ResponseReader): Stat_match {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)

        return Stat_match(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val statMatchStatFragment: StatMatchStatFragment
    ) {
      /**
       * writeFragment writes the fragment's fields inline into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.statMatchStatFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the same reader as its parent; the !! throws when readFragment
         * returns null for it.
         */
        fun map(reader: ResponseReader): Fragments {
          val statMatchStatFragment = reader.readFragment<StatMatchStatFragment>(FIELDS[0],
              StatMatchStatFragmentReader)!!

          return Fragments(statMatchStatFragment = statMatchStatFragment)
        }
      }
    }
  }

  /**
   * stat_match data definition
   */
  data class Data(
    val stat_match: Stat_match?
  ) : Operation.Data {
    companion object {
      /**
       * Declares stat_match as optional and binds its id argument to the mastchId variable, so the
       * server looks the match up by that id.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("stat_match", "stat_match", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "mastchId")), true, null)
      )

      /**
       * stat_match stays null when the response has no such object; otherwise StatMatchFieldReader
       * builds it.
       */
      fun map(reader: ResponseReader): Data {
        val stat_match = reader.readObject<Stat_match>(FIELDS[0], StatMatchFieldReader)

        return Data(stat_match = stat_match)
      }
    }

    /**
     * When stat_match is null, a null marshaller is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], stat_match?.marshaller())
    }
  }

  /**
   * The document holds the query and all four fragment definitions it reaches transitively, so
   * every spread resolves. Only __typename and the StatMatchStatFragment spread are read here.
   */
  companion object {
    // Minified GraphQL document sent with the request
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query StatMatch(\$mastchId: ID!) {\n  stat_match(id: \$mastchId) {\n    __typename\n    ...StatMatchStatFragment\n  }\n}\n" +
        "fragment StatMatchStatFragment on statMatch {\n  __typename\n  id\n  home {\n    __typename\n    ...StatTeamMatchStatParentFragment\n  }\n  away {\n    __typename\n    ...StatTeamMatchStatParentFragment\n  }\n}\n" +
        "fragment StatTeamMatchStatParentFragment on statTeamMatch {\n  __typename\n  team {\n    __typename\n    ...StatTeamChildFragment\n  }\n  stat {\n    __typename\n    ...StatTeamMatchStatFragment\n  }\n}\n" +
        "fragment StatTeamChildFragment on statTeam {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}\n" +
        "fragment StatTeamMatchStatFragment on statTeamMatchStat {\n  __typename\n  shotsOnTarget\n  shotsOffTarget\n  cornerKicks\n  fouls\n  yellowCards\n  redCards\n  offsides\n  penaltiesMissed\n  ballPossession\n}"
    )

    /**
     * Its name matches the operation name in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StatMatch"
    }
  }
}
