/*
 * Feed content kinds with their server strings; fromRawValue looks for an exact match and returns
 * UNKNOWN__ for any string it does not know.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Тип содержимого ленты
 */
@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class ContentKind(
  override val rawValue: String,
) : EnumValue {
  CHAT("CHAT"),
  COMMENT("COMMENT"),
  BLOGPOST("BLOGPOST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): ContentKind = values().find { it.rawValue == rawValue } ?: ContentKind.UNKNOWN__
  }
}
