package app.community

import v.f_2

/**
 * Entity kind
 */
enum class EntityKind(private val rawValue: String) : f_2 {
  /**
   * NONE is a real raw value, distinct from UNKNOWN__, which only marks unmatched strings.
   */
  NONE("NONE"),
  PLAYER("PLAYER"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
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
