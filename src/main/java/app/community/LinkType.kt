package app.community

import v.f_2

enum class LinkType(private val rawValue: String) : f_2 {
  TAG("TAG"),
  HRU("HRU"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  /**
   * No fromRawValue is declared here, unlike most enums in this package.
   */
  companion object
}
