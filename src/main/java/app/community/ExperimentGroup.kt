/*
 * Apollo GraphQL enum in which each rawValue string equals its constant's name exactly.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class ExperimentGroup(override val rawValue: String) : EnumValue {
  GROUP_A("GROUP_A"),
  GROUP_B("GROUP_B"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object
}
