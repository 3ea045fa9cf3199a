/*
 * Odds display formats with the lowercase wire strings "decimal" and "disc"; any other string,
 * including other casings of these, decodes to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class OddsFormat(
  override val rawValue: String,
) : EnumValue {
  DECIMAL("decimal"),
  DISC("disc"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): OddsFormat = values().find { it.rawValue == rawValue } ?: OddsFormat.UNKNOWN__
  }
}
