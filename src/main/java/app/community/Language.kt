/*
 * Apollo enum of eight uppercase two-letter codes. fromRawValue returns UNKNOWN__ for anything
 * else, including lowercase codes such as "en".
 */
package app.community

import com.apollographql.apollo.api.EnumValue

enum class Language(override val rawValue: String) : EnumValue {
  EN("EN"),
  RU("RU"),
  DE("DE"),
  ES("ES"),
  FR("FR"),
  IT("IT"),
  AR("AR"),
  ID("ID"),
  UNKNOWN__("UNKNOWN__")  
  ;

  companion object {
    fun fromRawValue(rawValue: String): Language = values().find { it.rawValue == rawValue } ?: UNKNOWN__  
  }
}
