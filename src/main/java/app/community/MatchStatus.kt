/*
 * Apollo enum of match statuses. fromRawValue maps each exact server string to its constant and
 * anything unmatched to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class MatchStatus(override val rawValue: String) : EnumValue {
  NOT_STARTED("NOT_STARTED"), LIVE("LIVE"), POSTPONED("POSTPONED"), DELAYED("DELAYED"),
  /**
   * CANCELED and CANCELLED are distinct constants, and each spelling matches only itself; likewise
   * "UNDEFINED" maps to UNDEFINED, not UNKNOWN__.
   */
  START_DELAYED("START_DELAYED"), CANCELED("CANCELED"), CANCELLED("CANCELLED"), ENDED("ENDED"),
  CLOSED("CLOSED"), ABANDONED("ABANDONED"), UNDEFINED("UNDEFINED"), UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    fun fromRawValue(rawValue: String): MatchStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
