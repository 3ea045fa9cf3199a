/*
 * Implements KeyValueStore on one private SharedPreferences file whose name comes from a string
 * resource. Each write opens an editor and commits it with apply, and each read returns the stored
 * value or the given default.
 */
package ads.nativead

import android.content.Context
import android.content.SharedPreferences

import etalon.sports.ru.ads.R

class SharedPrefsKeyValueStore(applicationContext: Context) : KeyValueStore  {
    private val preferences: SharedPreferences = applicationContext
            .getSharedPreferences(applicationContext.getString(R.string.ads_preferences_name), Context.MODE_PRIVATE)


    override fun putInt(key: String, value: Int) {
        // apply() updates memory at once and writes to disk asynchronously, so a read right after
        // sees the value but a disk failure is not reported.
        preferences
                .edit()
                .putInt(key, value)
                .apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences
                .edit()
                .putBoolean(key, value)
                .apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

}
