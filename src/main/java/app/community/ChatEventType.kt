package app.community

import v.f_2

enum class ChatEventType(private val rawValue: String) : f_2 {
  CHAT_MESSAGE("CHAT_MESSAGE"),
  LEFT_USER("LEFT_USER"),
  JOIN_USER("JOIN_USER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Exact, case-sensitive match; any string matching no raw value yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
