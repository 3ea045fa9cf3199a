/*
 * Implements PreferenceProvider on one private SharedPreferences file, named by a string resource.
 * Each factory hands a Preference the matching getLong/putLong or getBoolean/putBoolean
 * references.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import etalon.sports.ru.experimental.R

class SharedPreferencesProvider(applicationContext: Context) : PreferenceProvider {

  /**
   * The file is opened once in the constructor and shared by every Preference this provider
   * creates, so two preferences with the same key read and write the same entry.
   */
  private val sharedPreferences = applicationContext.getSharedPreferences(
    applicationContext.getString(R.string.shared_preferences_name),
    Context.MODE_PRIVATE
  )

  /**
   * Overrides cannot redeclare default arguments, so a caller omitting value still gets the
   * interface default of 0L.
   */
  override fun longPreference(key: String, value: Long) = Preference(
    key = key,
    defaultValue = value,
    getter = SharedPreferences::getLong,
    setter = SharedPreferences.Editor::putLong,
    sharedPreferences = sharedPreferences
  )

  /**
   * Same pattern as above, with false as the inherited default.
   */
  override fun booleanPreference(key: String, value: Boolean) = Preference(
    key = key,
    defaultValue = value,
    getter = SharedPreferences::getBoolean,
    setter = SharedPreferences.Editor::putBoolean,
    sharedPreferences = sharedPreferences
  )

}
