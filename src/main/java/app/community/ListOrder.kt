/*
 * List ordering flag with lowercase wire values; fromRawValue compares case-sensitively, so
 * "ordered" yields ORDERED while "ORDERED" yields UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class ListOrder(
  override val rawValue: String,
) : EnumValue {
  ORDERED("ordered"),
  UNORDERED("unordered"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): ListOrder = values().find { it.rawValue == rawValue } ?: ListOrder.UNKNOWN__
  }
}
