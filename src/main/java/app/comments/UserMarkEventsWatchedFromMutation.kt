/*
 * Builds and decodes one GraphQL mutation that sends a required event id and reads back a nested
 * integer that the server names Unread. The mutation's variables object writes eventId into the
 * request, and composeRequestBody pairs it with QUERY_DOCUMENT or DOCUMENT_ID. Parsing runs
 * through SimpleOperationResponseParser into responseFieldMapper, then Data.fromResponse →
 * UserNotificationMutations.fromResponse → MarkEventsWatchedFrom.fromResponse. Every field in that
 * chain is treated as required, so any null in the response throws instead of producing partial
 * data. Each marshaller writes back the same fields in FIELDS order.
 */
package app.comments

import app.community.CustomScalarType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * eventId is a plain non-null String that matches the ID! declaration, so unlike optional inputs
 * it is always sent.
 */
class UserMarkEventsWatchedFromMutation(
  val eventId: String
) : Mutation<UserMarkEventsWatchedFromMutation.Data, UserMarkEventsWatchedFromMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Always written, with no defined check, and the ID custom scalar adapter in the
          // supplied ScalarTypeAdapters decides its JSON form.
          writer.writeCustom("eventId", CustomScalarType.ID, this@UserMarkEventsWatchedFromMutation.eventId)
        }
      }
    }

    // Holds the single eventId entry, from which the runtime resolves the variable argument
    // declared in UserNotificationMutations.FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["eventId"] = this@UserMarkEventsWatchedFromMutation.eventId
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
   * All the parse overloads end here. Byte strings are wrapped in a Buffer, and adapters default
   * to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted query and sends the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // With autoPersistQueries true, the composer can send operationId(), which is DOCUMENT_ID.
    // Passing withQueryDocument as false omits the text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = DOCUMENT_ID

  /**
   * Equality and hash rest only on eventId, so two mutations for the same id compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UserMarkEventsWatchedFromMutation) {
      return false
    }
    if (this.eventId != other.eventId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = this.eventId.hashCode()
    return result
  }

  /**
   * Data is both the response type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun toString(): String {
    return "UserMarkEventsWatchedFromMutation(eventId=${this.eventId})"
  }

  /**
   * userNotificationMutations is required here, so fromResponse throws rather than building a Data
   * with a null field.
   */
  class Data(val userNotificationMutations: UserNotificationMutations) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The field is non-null, so this always writes a nested object.
          writer.writeObject(Data.FIELDS[0], this@Data.userNotificationMutations.marshaller())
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
      if (this.userNotificationMutations != other.userNotificationMutations) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.userNotificationMutations.hashCode()
      return result
    }

    override fun toString(): String {
      return "Data(userNotificationMutations=${this.userNotificationMutations})"
    }

    companion object {

      /**
       * Declared non-optional (false) and takes no arguments.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("userNotificationMutations", "userNotificationMutations", null, false, null))

      fun fromResponse(reader: ResponseReader): Data {
        // The !! turns a null userNotificationMutations into a NullPointerException, which fails
        // the parse.
        return Data(reader.readObject(Data.FIELDS[0]) {
          UserNotificationMutations.fromResponse(it)
        }!!)
      }
    }
  }

  /**
   * Holds the object's __typename and its nested markEventsWatchedFrom result, and both are
   * required.
   */
  class UserNotificationMutations(val typename: String, val markEventsWatchedFrom: MarkEventsWatchedFrom) {

    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(UserNotificationMutations.FIELDS[0], this@UserNotificationMutations.typename)
          // Writes in FIELDS order, with __typename first and then the nested object.
          writer.writeObject(UserNotificationMutations.FIELDS[1], this@UserNotificationMutations.markEventsWatchedFrom.marshaller())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UserNotificationMutations) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.markEventsWatchedFrom != other.markEventsWatchedFrom) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = result * 31 + this.markEventsWatchedFrom.hashCode()
      return result
    }

    override fun toString(): String {
      return "UserNotificationMutations(__typename=${this.typename}, markEventsWatchedFrom=${this.markEventsWatchedFrom})"
    }

    companion object {

      /**
       * The id argument of markEventsWatchedFrom is bound to the eventId variable rather than a
       * literal, so its value comes from valueMap at run time.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("markEventsWatchedFrom", "markEventsWatchedFrom", mapOf<String, Any>(
        Pair<String, Any>("id", mapOf<String, Any>(
        Pair<String, Any>("kind", "Variable"),
        Pair<String, Any>("variableName", "eventId")
      ))
      ), false, null))

      fun fromResponse(reader: ResponseReader): UserNotificationMutations {
        // Each !! in this method throws when the server omits or nulls a field, since both are
        // declared non-null.
        val typename = reader.readString(UserNotificationMutations.FIELDS[0])!!
        val markEventsWatchedFrom = reader.readObject(UserNotificationMutations.FIELDS[1]) {
          MarkEventsWatchedFrom.fromResponse(it)
        }!!
        return UserNotificationMutations(typename, markEventsWatchedFrom)
      }
    }
  }

  /**
   * unread carries the server field spelled Unread with a capital U, so the property name differs
   * from the response key.
   */
  class MarkEventsWatchedFrom(val typename: String, val unread: Int) {

    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(MarkEventsWatchedFrom.FIELDS[0], this@MarkEventsWatchedFrom.typename)
          // Written back under the key Unread from FIELDS[1], so a round trip keeps the server's
          // spelling.
          writer.writeInt(MarkEventsWatchedFrom.FIELDS[1], this@MarkEventsWatchedFrom.unread)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is MarkEventsWatchedFrom) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.unread != other.unread) {
        return false
      }
      return true
    }

    /**
     * Int.hashCode() is the value itself, so a typename hash h and an unread of 5 give h*31+5.
     */
    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = result * 31 + this.unread.hashCode()
      return result
    }

    override fun toString(): String {
      return "MarkEventsWatchedFrom(__typename=${this.typename}, unread=${this.unread})"
    }

    companion object {

      /**
       * The response name and field name are both Unread, matching QUERY_DOCUMENT. Changing one
       * without the others breaks reading.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("Unread", "Unread", null, false, null))

      fun fromResponse(reader: ResponseReader): MarkEventsWatchedFrom {
        val typename = reader.readString(MarkEventsWatchedFrom.FIELDS[0])!!
        // readInt returns a nullable Int, and the !! turns a missing count into an exception
        // instead of a default of zero.
        val unread = reader.readInt(MarkEventsWatchedFrom.FIELDS[1])!!
        return MarkEventsWatchedFrom(typename, unread)
      }
    }
  }

  companion object {

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "UserMarkEventsWatchedFrom"
      }
    }

    /**
     * Returned by operationId(), which the composer consults when asked for automatic persisted
     * queries.
     */
    const val DOCUMENT_ID: String = "e3bf55c32a0268cc8026b90b57c666a5e030b6a0a7728d9998535559132b0653"

    /**
     * The $ is escaped so Kotlin keeps $eventId as plain text. ID! makes the variable required in
     * the document, which matches the non-null eventId property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UserMarkEventsWatchedFrom(\$eventId: ID!) {\n" +
        "  userNotificationMutations {\n" +
        "    __typename\n" +
        "    markEventsWatchedFrom(id: \$eventId) {\n" +
        "      __typename\n" +
        "      Unread\n" +
        "    }\n" +
        "  }\n" +
        "}")
  }
}
