/*
 * Holds the same three constants as ChatThreadType in a separate Apollo enum, and unmatched raw
 * strings resolve to UNKNOWN__.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class CommentThreadType(override val rawValue: String) : EnumValue {
  CHAT("CHAT"),
  COMMENT("COMMENT"),
  UNKNOWN__("UNKNOWN__")  
  ;

  companion object {
    fun fromRawValue(rawValue: String): CommentThreadType = values().find { it.rawValue == rawValue } ?: UNKNOWN__  
  }
}
