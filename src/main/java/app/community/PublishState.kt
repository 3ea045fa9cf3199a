package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Post publish state
 */
enum class PublishState(override val rawValue: String) : EnumValue {
  UNPUBLISHED("UNPUBLISHED"),
  PUBLISHED("PUBLISHED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Any string other than exactly "UNPUBLISHED" or "PUBLISHED" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
