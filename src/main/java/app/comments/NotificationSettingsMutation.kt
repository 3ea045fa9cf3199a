package app.comments

import app.community.NotificationSettings
import app.community.Payload
import x.k_2

data class NotificationSettingsMutation(
  val settings: NotificationSettings,
  val payloads: Payload
) : v.m_2<NotificationSettingsMutation.NotificationSettingsData,
    NotificationSettingsMutation.NotificationSettingsData, v.n_2.c_2> {
  /**
   * Left out of the serialized form; it only reads settings and payloads, which the constructor
   * already holds.
   */
  @Transient
  private val variables: v.n_2.c_2 = object : v.n_2.c_2() {
    override fun b(): x.f_2 {
      return object : x.f_2 {
        override fun a(writer: x.g_2) {
          // These keys must match $settings and $payloads in queryDocument and the variableName
          // entries in RESPONSE_FIELDS.
          writer.e("settings", settings.marshaller())
          writer.e("payloads", payloads.marshaller())
        }
      }
    }

    // Builds a new map on every call, holding the input objects themselves rather than their
    // marshalled form.
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["settings"] = settings
      result["payloads"] = payloads
      return result
    }
  }

  override fun d(): String = "bb1174e1b367c9e70b6bcb23fd731f5d830097b69d50b48559da191f5c3be2e1"

  override fun name(): v.o_2 = OPERATION_NAME

  override fun e(withUploads: Boolean, isClientRequest: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString = x.h_2.a(this, withUploads, isClientRequest, scalarTypeAdapters)

  override fun c(): String = queryDocument

  override fun a(data: NotificationSettingsData?): NotificationSettingsData? = data

  override fun b(): x.m_2<NotificationSettingsData> = x.m_2 {
    NotificationSettingsData.invoke(it)
  }

  override fun f(): v.n_2.c_2 = variables

  class NotificationSettingsData(val setNotificationSettings: SetNotificationSettings) : v.n_2.b {
    override fun a(): x.n_2 = object : x.n_2 {
      override fun a(writer: x.p_2) {
        writer.h(RESPONSE_FIELDS[0], setNotificationSettings.marshaller)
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
      private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
        v.r_2.g.h("setNotificationSettings", "setNotificationSettings", mapOf(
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

      operator fun invoke(reader: x.o_2): NotificationSettingsData = reader.run {
        val setNotificationSettings = f(RESPONSE_FIELDS[0]) { reader: x.o_2 ->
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
    val marshaller: x.n_2 get() = object : x.n_2 {
      override fun a(writer: x.p_2) {
        writer.d(RESPONSE_FIELDS[0], __typename)
        writer.d(RESPONSE_FIELDS[1], message)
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
      private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
            v.r_2.g.i("__typename", "__typename", null, false, null),
        v.r_2.g.i("message", "message", null, false, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order; a missing __typename or message throws at the !!
       * below instead of building a partial object.
       */
      operator fun invoke(reader: x.o_2): SetNotificationSettings = reader.run {
        val __typename = a(RESPONSE_FIELDS[0])

        val message = a(RESPONSE_FIELDS[1])

        SetNotificationSettings(
            __typename = __typename!!,
            message = message!!
        )
      }
    }
  }

  companion object {
    private val queryDocument: String = k_2.a("mutation NotificationSettings(\$settings: NotificationSettings!, \$payloads: Payload!) {\n  setNotificationSettings(s: \$settings, p: \$payloads) {\n    __typename\n    message\n  }\n}")

    /**
     * Matches the operation name declared in queryDocument.
     */
    private val OPERATION_NAME = object : v.o_2 {
      override fun name(): String = "NotificationSettings"
    }
  }
}
