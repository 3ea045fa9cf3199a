/*
 * Enumerates like event raw strings, and fromRawValue turns a received string into a constant.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class LikeEventType(override val rawValue: String) : EnumValue {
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

  companion object {
    /**
     * Matching compares rawValue with ==, so "create_like" finds nothing and returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
