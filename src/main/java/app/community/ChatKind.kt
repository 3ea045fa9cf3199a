package app.community

import com.apollographql.apollo.api.EnumValue

enum class ChatKind(override val rawValue: String) : EnumValue {
  CHAT("CHAT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * This enum declares no fromRawValue, so raw strings are not mapped here.
   */
  companion object
}
