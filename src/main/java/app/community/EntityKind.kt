/*
 * Enumerates entity kinds with raw strings equal to their names. NONE is a real value, distinct
 * from the UNKNOWN__ fallback.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Entity kind
 */
enum class EntityKind(override val rawValue: String) : EnumValue {
  NONE("NONE"),
  PLAYER("PLAYER"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Input that matches no constant falls back to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
