package app.community

import v.f_2

enum class CommentSort(private val rawValue: String) : f_2 {
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  BEST("BEST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Exact, case-sensitive lookup; "best" or any unlisted sort string gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
