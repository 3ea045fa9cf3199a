package app.community

import com.apollographql.apollo.api.EnumValue

enum class TargetType(override val rawValue: String) : EnumValue {
  TAG("TAG"),
  PLAYER("PLAYER"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * No fromRawValue here; rawValue holds the raw string, equal to the constant name.
   */
  companion object
}
