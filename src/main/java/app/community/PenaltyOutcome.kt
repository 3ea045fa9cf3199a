/*
 * Enumerates penalty outcome raw strings, with UNKNOWN__ as the parse fallback.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class PenaltyOutcome(override val rawValue: String) : EnumValue {
  SCORED("SCORED"),
  MISSED("MISSED"),
  NOT_TAKEN_YET("NOT_TAKEN_YET"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The string "UNKNOWN__" also resolves to UNKNOWN__, so an explicit value and a failed match
     * look the same.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
