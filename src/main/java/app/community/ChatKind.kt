package app.community

import v.f_2

enum class ChatKind(private val rawValue: String) : f_2 {
  CHAT("CHAT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  /**
   * This enum declares no fromRawValue, so raw strings are not mapped here.
   */
  companion object
}
