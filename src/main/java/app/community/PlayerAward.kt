/*
 * Player award values whose raw strings equal their constant names; fromRawValue returns UNKNOWN__
 * for unmatched input, so a new server value lands there instead of throwing.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Спортивное достижение игрока
 */
@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class PlayerAward(
  override val rawValue: String,
) : EnumValue {
  TOP_SCORER("TOP_SCORER"),
  TOP_ASSIST("TOP_ASSIST"),
  TOUGH_GUY("TOUGH_GUY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): PlayerAward = values().find { it.rawValue == rawValue } ?: PlayerAward.UNKNOWN__
  }
}
