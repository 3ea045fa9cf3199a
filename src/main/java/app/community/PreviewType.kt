/*
 * Apollo enum of three preview kinds plus UNKNOWN__, with raw strings equal to the names.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class PreviewType(override val rawValue: String) : EnumValue {
  AVATAR("AVATAR"),
  STAT("STAT"),
  CONTENT("CONTENT"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object
}
