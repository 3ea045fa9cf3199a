/*
 * Maps the server's thread-type strings to Kotlin constants for Apollo GraphQL, and folds any
 * unrecognized string into UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class ChatThreadType(override val rawValue: String) : EnumValue {
  CHAT("CHAT"),
  COMMENT("COMMENT"),
  UNKNOWN__("UNKNOWN__")  
  ;

  companion object {
    fun fromRawValue(rawValue: String): ChatThreadType = values().find { it.rawValue == rawValue } ?: UNKNOWN__  
  }
}
