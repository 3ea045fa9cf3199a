package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Specific home/away outcome
 */
enum class MatchOutcome(override val rawValue: String) : EnumValue {
  AWAY("AWAY"),
  /**
   * DRAW is a real value; only strings matching no constant become UNKNOWN__.
   */
  DRAW("DRAW"),
  HOME("HOME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
