package app.community

import com.apollographql.apollo.api.EnumValue

enum class LinkType(override val rawValue: String) : EnumValue {
  TAG("TAG"),
  HRU("HRU"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * No fromRawValue is declared here, unlike most enums in this package.
   */
  companion object
}
