package app.community

import v.f_2

enum class PenaltyOutcome(private val rawValue: String) : f_2 {
  SCORED("SCORED"),
  MISSED("MISSED"),
  NOT_TAKEN_YET("NOT_TAKEN_YET"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Returns UNKNOWN__ for any string not exactly equal to a listed raw value.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
