/*
 * Enumerates sort order raw strings: NEWEST and OLDEST.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class SortOrder(override val rawValue: String) : EnumValue {
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Any other string parses to UNKNOWN__, including "BEST", which is not declared here.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
