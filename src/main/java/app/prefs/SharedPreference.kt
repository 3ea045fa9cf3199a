/*
 * Adapts PreferenceDelegate to a given SharedPreferences instance, passing through the key,
 * default, getter and setter, and returning that instance from preferences().
 */
package app.prefs

import android.content.SharedPreferences
import app.base.PreferenceDelegate

class SharedPreference<T>(
        key: String,
        defaultValue: T?,
        getter: SharedPreferences.(String, T?) -> T?,
        setter: SharedPreferences.Editor.(String, T?) -> SharedPreferences.Editor,
        private val sharedPreferences: SharedPreferences
) : PreferenceDelegate<T?>(key, defaultValue, getter, setter) {

  override fun preferences() = sharedPreferences
}
