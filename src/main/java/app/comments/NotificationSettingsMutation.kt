package app.comments

import app.community.NotificationSettings
import app.community.ItemData
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class NotificationSettingsMutation(
  val settings: NotificationSettings,
  val payloads: ItemData
) : com.apollographql.apollo.api.Mutation<NotificationSettingsMutation.NotificationSettingsData,
    NotificationSettingsMutation.NotificationSettingsData, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Left out of the serialized form; it only reads settings and payloads, which the constructor
   * already holds.
   */
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          // These keys must match $settings and $payloads in queryDocument and the variableName
          // entries in RESPONSE_FIELDS.
          writer.writeObject("settings", settings.marshaller())
          writer.writeObject("payloads", payloads.marshaller())
        }
      }
    }

    // Builds a new map on every call, holding the input objects themselves rather than their
    // marshalled form.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["settings"] = settings
      result["payloads"] = payloads
      return result
    }
  }

  override fun operationId(): String = "bb1174e1b367c9e70b6bcb23fd731f5d830097b69d50b48559da191f5c3be2e1"

  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationSettingsData> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationSettingsData> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<NotificationSettingsData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<NotificationSettingsData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(withUploads: Boolean, isClientRequest: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withUploads, isClientRequest, scalarTypeAdapters)

  override fun queryDocument(): String = queryDocument

  override fun wrapData(data: NotificationSettingsData?): NotificationSettingsData? = data

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<NotificationSettingsData> = com.apollographql.apollo.api.internal.ResponseFieldMapper {
    NotificationSettingsData.invoke(it)
  }

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  class NotificationSettingsData(val setNotificationSettings: SetNotificationSettings) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], setNotificationSettings.marshaller)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotificationSettingsData) return false

      other as NotificationSettingsData

      if (setNotificationSettings != other.setNotificationSettings) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = setNotificationSettings.hashCode()
      return result
    }

    override fun toString() = "Data(setNotificationSettings=$setNotificationSettings)"

    companion object {
      /**
       * The field takes arguments s and p, bound by name to the settings and payloads variables,
       * as in setNotificationSettings(s: $settings, p: $payloads) in queryDocument.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forObject("setNotificationSettings", "setNotificationSettings", mapOf(
            "s" to mapOf(
                "kind" to "Variable",
                "variableName" to "settings"
            ),
            "p" to mapOf(
                "kind" to "Variable",
                "variableName" to "payloads"
            )
        ), false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): NotificationSettingsData = reader.run {
        val setNotificationSettings = readObject(RESPONSE_FIELDS[0]) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
          SetNotificationSettings.invoke(reader)
        }

        // The !! throws if the response has no setNotificationSettings object, so a null result
        // never reaches the caller as data.
        NotificationSettingsData(
            setNotificationSettings = setNotificationSettings!!
        )
      }
    }
  }

  class SetNotificationSettings(val __typename: String, val message: String) {
    val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetNotificationSettings) return false

      other as SetNotificationSettings

      if (__typename != other.__typename) {
        return false
      }
      if (message != other.message) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    override fun toString(): String =
        "SetNotificationSettings(__typename=$__typename, message=$message)"

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
        com.apollographql.apollo.api.ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order; a missing __typename or message throws at the !!
       * below instead of building a partial object.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): SetNotificationSettings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])

        val message = readString(RESPONSE_FIELDS[1])

        SetNotificationSettings(
            __typename = __typename!!,
            message = message!!
        )
      }
    }
  }

  companion object {
    private val queryDocument: String = QueryDocumentMinifier.minify("mutation NotificationSettings(\$settings: NotificationSettings!, \$payloads: Payload!) {\n  setNotificationSettings(s: \$settings, p: \$payloads) {\n    __typename\n    message\n  }\n}")

    /**
     * Matches the operation name declared in queryDocument.
     */
    private val OPERATION_NAME = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String = "NotificationSettings"
    }
  }
}
