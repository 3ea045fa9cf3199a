/*
 * Backs string preferences with one private SharedPreferences file named by a string resource;
 * each call builds a new delegate over that instance.
 */
package app.prefs

import android.content.Context
import etalon.sports.ru.user.R

class PreferenceStore(applicationContext: Context) : PreferenceFactory {

  private val sharedPreferences = applicationContext
          .getSharedPreferences(applicationContext.getString(R.string.preferences_name), Context.MODE_PRIVATE)

  override fun stringPreference(key: String, default: String?): SharedPreference<String> =
          SharedPreference(
                  key = key,
                  defaultValue = default,
                  getter = { k, d -> getString(k, d) },
                  setter = { k, v -> putString(k, v) },
                  sharedPreferences = sharedPreferences
          )

}
