/*
 * Ties a typed key, a default and get/put functions to one SharedPreferences instance, which the
 * base delegate reads through preferences().
 */
package app.prefs2

import android.content.SharedPreferences
import app.base.PreferenceDelegate

class Preference<T>(
    key: String, default: T,
    getter: SharedPreferences.(String, T) -> T,
    setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    private val sharedPreferences: SharedPreferences
) : PreferenceDelegate<T>(key, default, getter, setter) {

    override fun preferences(): SharedPreferences = sharedPreferences

}
