/*
 * Vote states where NONE is a real value distinct from UNKNOWN__, which fromRawValue returns when
 * the raw string matches no constant.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "REDUNDANT_ELSE_IN_WHEN")
public enum class VoteState(
  override val rawValue: String,
) : EnumValue {
  NONE("NONE"),
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun fromRawValue(rawValue: String): VoteState = values().find { it.rawValue == rawValue } ?: VoteState.UNKNOWN__
  }
}
