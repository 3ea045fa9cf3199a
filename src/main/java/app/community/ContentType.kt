package app.community

import v.f_2

enum class ContentType(private val rawValue: String) : f_2 {
  NEWS("NEWS"),
  BLOGPOST("BLOGPOST"),
  /**
   * Separate constant from ChatKind.CHAT even though both carry the raw string "CHAT".
   */
  CHAT("CHAT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
