/*
 * Apollo enum of six item kinds plus UNKNOWN__. fromRawValue matches case-sensitively, so "news"
 * yields UNKNOWN__ rather than NEWS.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class FeedItemType2(override val rawValue: String) : EnumValue {
  NEWS("NEWS"),
  CHAT("CHAT"),
  COMMENT("COMMENT"),
  PETITION("PETITION"),
  MESSAGE("MESSAGE"),
  BLOGPOST("BLOGPOST"),
  UNKNOWN__("UNKNOWN__")  
  ;

  companion object {
    fun fromRawValue(rawValue: String): FeedItemType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__  
  }
}
