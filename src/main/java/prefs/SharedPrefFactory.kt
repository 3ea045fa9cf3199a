/*
 * Supplies integer preference delegates that all share one private SharedPreferences file.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import etalon.sports.ru.more.R

class SharedPrefFactory(applicationContext: Context) : IntPrefFactory {
    /**
     * The file name comes from a string resource, and the file is opened once per factory, so
     * every delegate it creates reads and writes the same file.
     */
    private val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences(applicationContext.getString(R.string.C), Context.MODE_PRIVATE)

    override fun createIntPref(key: String, defaultValue: Int): SharedPrefDelegate<Int> {
        return SharedPrefDelegate(key, defaultValue, SharedPreferences::getInt,
                SharedPreferences.Editor::putInt, sharedPreferences)
    }
}
