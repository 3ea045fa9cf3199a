/*
 * Declares factories for typed preferences, where an unstored key reads as 0 or false unless
 * another default is passed.
 */
package app.preferences

interface PreferenceProvider {

  fun longPreference(key: String, value: Long = 0L)          : Preference<Long>
  fun booleanPreference(key: String, value: Boolean = false) : Preference<Boolean>

}
