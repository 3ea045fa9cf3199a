/*
 * Describes one GraphQL mutation that reports a device's screen, platform, build, user agent and
 * timezone offset, and reads back the resulting device record. The five constructor values reach
 * the request two ways: as a map from valueMap() and as typed writes from VariablesMarshaller,
 * both keyed by the variable names in QUERY_DOCUMENT. Responses go from the parse overloads to
 * SimpleOperationResponseParser, which asks DataMapper to build Data. Data then builds PingDevice.
 * Each nested class reads and writes its fields by index into its own RESPONSE_FIELDS array, so
 * array order and the index lookups must stay aligned.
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

class PingDeviceMutation(
  val screen: String,
  val platform: String,
  val build: String,
  val userAgent: String,
  val timezoneOffset: Int
) : Mutation<PingDeviceMutation.Data, PingDeviceMutation.Data, Operation.Variables> {
  /**
   * The annotation marks the backing JVM field transient, so Java serialization of the mutation
   * skips this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller()
    }

    // Keys must match the $-variable names in QUERY_DOCUMENT and the variableName entries in
    // Data's RESPONSE_FIELDS; timezoneOffset is stored as a boxed Int.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["screen"] = screen
      result["platform"] = platform
      result["build"] = build
      result["userAgent"] = userAgent
      result["timezoneOffset"] = timezoneOffset
      return result
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The ByteString and single-argument overloads all funnel here, wrapping bytes in a Buffer or
   * supplying ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false then true means this overload sends the full query text and does not use the
   * persisted-query path.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The same fixed identifier is returned for every instance whatever its variables; the composer
   * receives it alongside the document.
   */
  override fun operationId(): String = "a07d8dbbaa0b88421ee85f8fe6fc53092a68a83a9ab40c6475d69702d66afc7e"

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Equality covers all five inputs, so two mutations built from identical values compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PingDeviceMutation) return false
    if (screen != other.screen) return false
    if (platform != other.platform) return false
    if (build != other.build) return false
    if (userAgent != other.userAgent) return false
    if (timezoneOffset != other.timezoneOffset) return false
    return true
  }

  override fun hashCode(): Int {
    var result = screen.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + build.hashCode()
    result = 31 * result + userAgent.hashCode()
    // The Int is added directly rather than hashed; for example, an offset of 60 adds 60 to the
    // running total.
    result = 31 * result + timezoneOffset
    return result
  }

  override fun toString(): String {
    return "PingDeviceMutation(screen=$screen, platform=$platform, build=$build, userAgent=$userAgent, timezoneOffset=$timezoneOffset)"
  }

  /**
   * The root of the response holds the single non-null pingDevice object.
   */
  class Data(
      val pingDevice: PingDevice
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Nested serialization is delegated to PingDevice's own marshaller.
                writer.writeObject(RESPONSE_FIELDS[0], pingDevice.marshaller())
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (pingDevice != other.pingDevice) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pingDevice.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(pingDevice=$pingDevice)"
    }

    companion object DataCompanion {
      /**
       * The argument map records that pingDevice takes one input object whose five fields are each
       * bound to a variable by name. Each name must match a key in valueMap(). The false marks the
       * field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("pingDevice", "pingDevice", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "screen" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "screen"),
          "platform" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "platform"),
          "build" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "build"),
          "userAgent" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "userAgent"),
          "timezoneOffset" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "timezoneOffset"))),
          false,
          null)
      )

      /**
       * The !! throws if pingDevice comes back null, which agrees with the field being declared
       * non-optional above.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(pingDevice = reader.readObject<PingDevice>(RESPONSE_FIELDS[0]) {
          PingDevice(it)
        }!!)
      }
    }
  }

  /**
   * __typename and deviceId are required, while userId may be null.
   */
  class PingDevice(
      val __typename: String,
      val deviceId: String,
      val userId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The casts hold because indices 1 and 2 are built with forCustomType; both values pass
          // through the ID scalar type.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, deviceId)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, userId)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PingDevice) return false
      if (__typename != other.__typename) return false
      if (deviceId != other.deviceId) return false
      if (userId != other.userId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + deviceId.hashCode()
      // A null userId contributes 0, so a device without a user still hashes consistently.
      result = 31 * result + (userId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "PingDevice(__typename=$__typename, deviceId=$deviceId, userId=$userId)"
    }

    companion object PingDeviceCompanion {
      /**
       * Index order (typename, deviceId, userId) is relied on by both marshaller() and invoke();
       * only userId is marked optional (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("deviceId", "deviceId", null, false, CustomScalarType.ID, null),
          ResponseField.forCustomType("userId", "userId", null, true, CustomScalarType.ID, null)
      )

      /**
       * A missing __typename or deviceId throws at the !!, whereas a missing userId simply yields
       * null.
       */
      operator fun invoke(reader: ResponseReader): PingDevice = PingDevice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          deviceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          userId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * The response parser calls this mapper to turn the root reader into Data through
   * DataCompanion.invoke.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data(reader)
  }

  // Writes the operation variables into the request
  inner class VariablesMarshaller : InputFieldMarshaller {
    /**
     * The values written here must stay in step with valueMap(): four strings and one Int, under
     * the same names.
     */
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("screen", screen)
      writer.writeString("platform", platform)
      writer.writeString("build", build)
      writer.writeString("userAgent", userAgent)
      writer.writeInt("timezoneOffset", timezoneOffset)
    }
  }

  companion object PingDeviceMutationCompanion {
    /**
     * "PingDevice" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PingDevice"
    }

    /**
     * ${'$'} and \$ both put a literal dollar sign into the Kotlin string. Minification compacts
     * the whitespace before the text is sent, and every variable is declared non-null with !.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation PingDevice(\$screen: String!, \$platform: String!, \$build: String!, \$userAgent: String!, \$timezoneOffset: Int!) {\n" +
        "  pingDevice(input: {screen: ${'$'}screen, platform: ${'$'}platform, build: ${'$'}build, userAgent: ${'$'}userAgent, timezoneOffset: ${'$'}timezoneOffset}) {\n" +
        "    __typename\n" +
        "    deviceId\n" +
        "    userId\n" +
        "  }\n" +
        "}"
    )
  }
}
