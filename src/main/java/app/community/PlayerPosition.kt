/*
 * Player positions, where NONE is a real server value separate from UNKNOWN__, which fromRawValue
 * returns when no raw string matches; "GOALKEEPER" gives GOALKEEPER, "goalkeeper" gives UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Позиция игрока
 */
@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class PlayerPosition(
  override val rawValue: String,
) : EnumValue {
  FORWARD("FORWARD"),
  GOALKEEPER("GOALKEEPER"),
  DEFENDER("DEFENDER"),
  MANAGER("MANAGER"),
  MIDFIELDER("MIDFIELDER"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): PlayerPosition = values().find { it.rawValue == rawValue } ?: PlayerPosition.UNKNOWN__
  }
}
