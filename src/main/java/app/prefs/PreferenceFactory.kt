/*
 * Creates string preference delegates for a key with an optional default.
 */
package app.prefs

interface PreferenceFactory {

  fun stringPreference(key: String, default: String? = null): SharedPreference<String>
}
