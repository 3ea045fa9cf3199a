/*
 * Apollo enum of three storage scopes. fromRawValue resolves any string other than the four exact
 * raw values to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class StorageScope(override val rawValue: String) : EnumValue {
  TEMPORARY("TEMPORARY"),
  PERMANENT("PERMANENT"),
  SHADOW("SHADOW"),  
  UNKNOWN__("UNKNOWN__")  
  ;

  companion object {
    fun fromRawValue(rawValue: String): StorageScope = values().find { it.rawValue == rawValue } ?: UNKNOWN__  
  }
}
