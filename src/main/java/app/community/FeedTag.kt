/*
 * Group feed tags, each with a raw string equal to its constant name; strings that match no
 * constant decode to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Тег ленты группы
 */
public enum class FeedTag(
  override val rawValue: String,
) : EnumValue {
  MANCITY("MANCITY"),
  NAPOLI("NAPOLI"),
  FCBARCELONA("FCBARCELONA"),
  CHELSEA("CHELSEA"),
  FCBAYERN("FCBAYERN"),
  ATLETICO("ATLETICO"),
  PSG("PSG"),
  INTER("INTER"),
  ASROMA("ASROMA"),
  CHAMPIONSLEAGUE("CHAMPIONSLEAGUE"),
  LIVERPOOLFC("LIVERPOOLFC"),
  JUVENTUS("JUVENTUS"),
  RIVERPLATE("RIVERPLATE"),
  BOCAJUNIORS("BOCAJUNIORS"),
  REALMADRID("REALMADRID"),
  ACMILAN("ACMILAN"),
  ARSENAL("ARSENAL"),
  MANUTD("MANUTD"),
  DORTMUND("DORTMUND"),
  MARSEILLE("MARSEILLE"),
  WORLDCUP("WORLDCUP"),
  TRANSFERS("TRANSFERS"),
  TEAMTRACK("TEAMTRACK"),
  FOOTBALL("FOOTBALL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * A linear scan over values(), which builds a new array on each call; matching is
     * case-sensitive, so "football" yields UNKNOWN__, not FOOTBALL.
     */
    public fun fromRawValue(rawValue: String): FeedTag = values().find { it.rawValue == rawValue } ?: FeedTag.UNKNOWN__
  }
}
