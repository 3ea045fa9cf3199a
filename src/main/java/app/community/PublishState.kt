package app.community

import v.f_2

/**
 * Post publish state
 */
enum class PublishState(private val rawValue: String) : f_2 {
  UNPUBLISHED("UNPUBLISHED"),
  PUBLISHED("PUBLISHED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  override fun e(): String = rawValue

  companion object {
    /**
     * Any string other than exactly "UNPUBLISHED" or "PUBLISHED" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
