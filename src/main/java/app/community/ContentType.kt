/*
 * Holds content type raw strings as EnumValue constants.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class ContentType(override val rawValue: String) : EnumValue {
  NEWS("NEWS"),
  BLOGPOST("BLOGPOST"),
  CHAT("CHAT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * This scans values() in order and never returns null: "BLOG" matches nothing, so the result
     * is UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
