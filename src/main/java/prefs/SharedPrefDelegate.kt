/*
 * Binds the generic PreferenceDelegate to a SharedPreferences instance supplied by the caller. The
 * getter and setter functions are chosen per value type.
 */
package prefs

import android.content.SharedPreferences
import app.base.PreferenceDelegate

class SharedPrefDelegate<T>(key: String, defaultValue: T,
        getter: (SharedPreferences, String, T) -> T,
        setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
        private val sharedPreferences: SharedPreferences) : PreferenceDelegate<T>(key, defaultValue, getter, setter) {

    override fun preferences(): SharedPreferences = sharedPreferences
}
