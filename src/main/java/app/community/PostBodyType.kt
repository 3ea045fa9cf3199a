/*
 * Post body kinds with the lowercase raw strings "text" and "link"; fromRawValue needs an exact
 * match and otherwise falls back to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class PostBodyType(
  override val rawValue: String,
) : EnumValue {
  TEXT("text"),
  LINK("link"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): PostBodyType = values().find { it.rawValue == rawValue } ?: PostBodyType.UNKNOWN__
  }
}
