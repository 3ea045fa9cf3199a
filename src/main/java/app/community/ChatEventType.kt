/*
 * Enumerates chat event raw strings. fromRawValue scans values() in declaration order and returns
 * UNKNOWN__ when no rawValue matches.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class ChatEventType(override val rawValue: String) : EnumValue {
  CHAT_MESSAGE("CHAT_MESSAGE"),
  LEFT_USER("LEFT_USER"),
  JOIN_USER("JOIN_USER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
