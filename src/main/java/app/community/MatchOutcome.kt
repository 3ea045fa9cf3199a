package app.community

import v.f_2

/**
 * Specific home/away outcome
 */
enum class MatchOutcome(private val rawValue: String) : f_2 {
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

  override fun e(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String) = values().find { it.e() == rawValue } ?: UNKNOWN__
  }
}
