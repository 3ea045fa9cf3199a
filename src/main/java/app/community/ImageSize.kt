/*
 * Image size choice, SMALL or LARGE; fromRawValue maps raw strings not listed here to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

public enum class ImageSize(
  override val rawValue: String,
) : EnumValue {
  SMALL("SMALL"),
  LARGE("LARGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): ImageSize = values().find { it.rawValue == rawValue } ?: ImageSize.UNKNOWN__
  }
}
