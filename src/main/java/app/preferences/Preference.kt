/*
 * Binds a PreferenceDelegate to a concrete SharedPreferences, which it returns through the
 * preferences() override. The key, default and typed getter and setter pass to the base unchanged.
 */
package app.preferences

import android.content.SharedPreferences
import app.base.PreferenceDelegate

class Preference<T>(
    key: String,
    defaultValue: T,
    getter: (SharedPreferences, String, T) -> T,
    setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
    sharedPreferences: SharedPreferences
) : PreferenceDelegate<T>(
    key = key,
    defaultValue = defaultValue,
    getter = getter,
    setter = setter
) {
    /**
     * Holding the file here ties every read and write of this delegate to the one
     * SharedPreferences passed in.
     */
    private val preferences: SharedPreferences = sharedPreferences
    override

    fun preferences(): SharedPreferences {
        return preferences
    }
}
