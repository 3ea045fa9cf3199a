package app.community

import v.f_2

enum class LikeEventType(private val rawValue: String) : f_2 {
  CREATE_LIKE("CREATE_LIKE"),
  CANCEL_LIKE("CANCEL_LIKE"),
  COMMENT_REPLY("COMMENT_REPLY"),
  REACTION("REACTION"),
  COMMENT("COMMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Exact, case-sensitive match on raw strings; any other input, including lowercase variants,
     * gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
