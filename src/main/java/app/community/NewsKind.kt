package app.community

import v.f_2

/**
 * News kind
 */
enum class NewsKind(private val rawValue: String) : f_2 {
  NEWS("NEWS"),
  /**
   * Raw value is plural "BLOGS", unlike ContentType's "BLOGPOST"; the two are not interchangeable.
   */
  BLOGS("BLOGS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
