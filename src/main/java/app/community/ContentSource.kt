package app.community

import com.apollographql.apollo.api.EnumValue

enum class ContentSource(override val rawValue: String) : EnumValue {
  EXTERNAL("EXTERNAL"),
  GLOBAL("GLOBAL"),
  SPORTRADAR("SPORTRADAR"),
  PERFORM("PERFORM"),
  SPORTS("SPORTS"),
  SPORTS_TAG("SPORTS_TAG"),
  SPORTS_HUB("SPORTS_HUB"),
  TRIBUNA_HUB("TRIBUNA_HUB"),
  OPTA("OPTA"),
  TAG("TAG"),
  UA_TAG("UA_TAG"),
  BY_TAG("BY_TAG"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * No fromRawValue is declared; rawValue still holds each constant's raw string, identical to its
   * name.
   */
  companion object
}
