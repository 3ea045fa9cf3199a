/*
 * Feed item types as sent by the server, with NEWS added to the content kinds; fromRawValue scans
 * values() for an exact match, else UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Тип содержимого ленты
 */
@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class FeedItemType(
  override val rawValue: String,
) : EnumValue {
  COMMENT("COMMENT"),
  NEWS("NEWS"),
  CHAT("CHAT"),
  BLOGPOST("BLOGPOST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): FeedItemType = values().find { it.rawValue == rawValue } ?: FeedItemType.UNKNOWN__
  }
}
