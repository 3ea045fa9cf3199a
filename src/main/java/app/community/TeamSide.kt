package app.community

import v.f_2

enum class TeamSide(private val rawValue: String) : f_2 {
  AWAY("AWAY"),
  HOME("HOME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Unmatched strings, including lowercase "home", resolve to UNKNOWN__, never to null.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
