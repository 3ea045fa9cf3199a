package app.community

import api.RawValueProvider

public enum class ReactionType(
  override val rawValue: String,
) : RawValueProvider {
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * An empty companion: this enum defines no fromRawValue lookup.
   */
  public companion object
}
