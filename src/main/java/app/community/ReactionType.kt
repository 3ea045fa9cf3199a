/*
 * Like and dislike reactions, each with a raw string equal to its constant name.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

public enum class ReactionType(
  override val rawValue: String,
) : EnumValue {
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object
}
