/*
 * Enumerates comment sort raw strings, each equal to its constant name.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class CommentSort(override val rawValue: String) : EnumValue {
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  BEST("BEST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The match is exact and case-sensitive, so an input such as "newest" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
