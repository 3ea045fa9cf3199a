package app.community

import v.f_2

enum class SortOrder(private val rawValue: String) : f_2 {
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Case-sensitive exact match; anything else, e.g. "newest", returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
