/*
 * Enumerates news kinds, and each raw string equals its constant name.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * News kind
 */
enum class NewsKind(override val rawValue: String) : EnumValue {
  NEWS("NEWS"),
  BLOGS("BLOGS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Only the exact string "BLOGS" matches BLOGS, so an input such as "BLOG" falls to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
