/*
 * Sends a GraphQL mutation that asks the server to temporarily ban a user, carrying a user id, a
 * reason and an end time as variables, and turns the JSON reply into typed objects. To send it,
 * the variables object writes the three inputs, and composeRequestBody puts them next to the
 * minified query document. To read the reply, each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper, so Data.map reads userMutations,
 * UserMutations.map reads temporaryBan, and TemporaryBan.map reads status and error. The
 * marshaller methods walk the same nested FIELDS arrays to write the objects back out.
 */
package app.comments

import app.community.CustomScalarType
import app.community.RpcStatusCode
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * until is typed Any because it is handed to writeCustom as the TIMESECOND custom scalar, so the
 * ScalarTypeAdapters given at compose time decide how it is encoded.
 */
class TemporaryBanMutation(
  val userId: String,
  val reason: String,
  val until: Any
) : Mutation<TemporaryBanMutation.Data, TemporaryBanMutation.Data, Operation.Variables> {
  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the byte form shares the BufferedSource parse path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.map(reader)
  }

  /**
   * Returned as the operation id that OperationRequestBodyComposer can use when autoPersistQueries
   * is true.
   */
  override fun operationId(): String =
      "abf2a6709e4fbe22dddd24fe4d45c82d506c69123238f7d479f0afde68abfe60"

  /**
   * Compares the three inputs only, so two instances with the same userId, reason and until count
   * as the same request; until relies on its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TemporaryBanMutation) {
      return false
    }
    val o = other as TemporaryBanMutation
    if (userId != o.userId) {
      return false
    }
    if (reason != o.reason) {
      return false
    }
    if (until != o.until) {
      return false
    }
    return true
  }

  /**
   * Folds the three hashes in order; for example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
   * 1026.
   */
  override fun hashCode(): Int = ((userId.hashCode() * 31 + reason.hashCode()) * 31 +
      until.hashCode())

  /**
   * The parsed Data needs no wrapping and is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun toString(): String = "TemporaryBanMutation(userId=" + userId + ", reason=" + reason +
      ", until=" + until + ")"

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so the variables appear as userId, reason, until.
    override fun valueMap(): Map<String, Any?> {
      val valueMap = LinkedHashMap<String, Any?>()
      valueMap["userId"] = userId
      valueMap["reason"] = reason
      valueMap["until"] = until
      return valueMap
    }

    // The names written here must match the $userId, $reason and $until declarations in
    // QUERY_DOCUMENT; userId goes out as the ID custom scalar, not as a plain string.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("userId", CustomScalarType.ID, userId)
        writer.writeString("reason", reason)
        writer.writeCustom("until", CustomScalarType.TIMESECOND, until)
      }
    }
  }

  data class UserMutations(
    val __typename: String,
    val temporaryBan: TemporaryBan
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], temporaryBan.marshaller())
    }

    companion object {
      /**
       * The argument map records that the input object's userID, reason and until fields take the
       * userId, reason and until variables; note the input field is userID while the variable is
       * userId.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("temporaryBan",
              "temporaryBan", mapOf(Pair("input",
              mapOf(
                  Pair("userID", mapOf(Pair("kind", "Variable"),
                  Pair("variableName", "userId"))),
                  Pair("reason", mapOf(Pair("kind", "Variable"),
                  Pair("variableName", "reason"))),
                  Pair("until", mapOf(Pair("kind", "Variable"),
                  Pair("variableName", "until")))))),false, null))

      /**
       * The !! makes a null __typename or temporaryBan throw a NullPointerException instead of
       * building a partial object.
       */
      fun map(reader: ResponseReader): UserMutations {
        return UserMutations(__typename = reader.readString(FIELDS[0])!!, temporaryBan =
            reader.readObject<TemporaryBan>(FIELDS[1]) { reader: ResponseReader ->
              TemporaryBan.map(reader) }!!)
      }
    }
  }

  data class Data(
    val userMutations: UserMutations
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], userMutations.marshaller())
    }

    companion object {
      /**
       * userMutations is declared non-nullable, which matches the !! in map.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("userMutations",
          "userMutations", null,false, null))

      fun map(reader: ResponseReader): Data {
        return Data(userMutations = reader.readObject<UserMutations>(FIELDS[0]) { reader: ResponseReader ->
            UserMutations.map(reader) }!!)
      }
    }
  }

  /**
   * status is a server enum, and error is the only field declared nullable.
   */
  data class TemporaryBan(
    val __typename: String,
    val status: RpcStatusCode,
    val error: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the enum back as its rawValue, the same string that map passes to fromRawValue.
      writer.writeString(FIELDS[1], status.rawValue)
      writer.writeString(FIELDS[2], error)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null,false, null), ResponseField.forEnum("status",
          "status", null,false, null), ResponseField.forString("error",
          "error", null,true, null))

      /**
       * error is passed through even when null; how an unrecognised status string is mapped is up
       * to RpcStatusCode.fromRawValue.
       */
      fun map(reader: ResponseReader): TemporaryBan {
        return TemporaryBan(__typename = reader.readString(FIELDS[0])!!,
            status = RpcStatusCode.fromRawValue(reader.readString(FIELDS[1])!!),
            error = reader.readString(FIELDS[2]))
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion object loads; the escaped dollar signs stop Kotlin string
     * templating, so the GraphQL variable names stay in the text.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation TemporaryBan(\$userId: ID!, \$reason: String!, \$until: TimeSecond!) {\n" +
        "  userMutations {\n" +
        "    __typename\n" +
        "    temporaryBan(input: {userID: \$userId, reason: \$reason, until: \$until}) {\n" +
        "      __typename\n" +
        "      status\n" +
        "      error\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Supplies the operation name that name() returns for this mutation.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TemporaryBan"
    }
  }
}
