/*
 * Enumerates team side raw strings: AWAY and HOME.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class TeamSide(override val rawValue: String) : EnumValue {
  AWAY("AWAY"),
  HOME("HOME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * A lowercase input such as "home" matches nothing and yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
