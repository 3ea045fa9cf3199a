package app.community

import v.f_2

enum class TargetType(private val rawValue: String) : f_2 {
  TAG("TAG"),
  PLAYER("PLAYER"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  /**
   * No fromRawValue here; e() returns the raw string, equal to the constant name.
   */
  companion object
}
