/*
 * Apollo enum of two login methods plus UNKNOWN__, and each rawValue equals its name.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class LoginMethod(override val rawValue: String) : EnumValue {
  EMAIL_LINK("EMAIL_LINK"),
  PHONE("PHONE"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object
}
