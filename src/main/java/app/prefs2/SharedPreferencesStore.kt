package app.prefs2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import etalon.sports.ru.base.R

/**
 * The lint warning is silenced because every put here calls commit(), which writes synchronously,
 * instead of apply().
 */
@SuppressLint("ApplySharedPref")
class SharedPreferencesStore(applicationContext: Context) : Preferences {

    /**
     * Opens one private file, named by a string resource, and every method here shares it.
     */
    private val sharedPreferences =
        applicationContext.getSharedPreferences(
            applicationContext.getString(R.string.shared_preferences_name),
            Context.MODE_PRIVATE
        )

    /**
     * The getter and setter references must match the value type, so each factory pairs the
     * getLong-style read with the matching Editor put.
     */
    override fun longPreference(key: String, defaultValue: Long): Preference<Long> =
        Preference(
            key,
            defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong,
            sharedPreferences
        )

    override fun booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean> =
        Preference(
            key,
            defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean,
            sharedPreferences
        )

    override fun putBoolean(key: String, value: Boolean) {
        // Each put opens a fresh editor for a single key. commit() returns whether the write
        // succeeded, and that result is ignored.
        sharedPreferences.edit().putBoolean(key, value).commit()
    }

    override fun intPreference(key: String, defaultValue: Int): Preference<Int> =
        Preference(
            key,
            defaultValue,
            SharedPreferences::getInt, SharedPreferences.Editor::putInt,
            sharedPreferences
        )

    override fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).commit()
    }

    override fun putStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).commit()
    }

    override fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        sharedPreferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        sharedPreferences.getLong(key, defaultValue)

    /**
     * A null from the platform getter becomes an empty string.
     */
    override fun getString(key: String, defValue: String): String =
        sharedPreferences.getString(key, defValue).orEmpty()

    /**
     * getNotNullString is used instead of getString so that the getter returns a non-null String,
     * which is what Preference<String> expects.
     */
    override fun stringPreference(key: String, defaultValue: String): Preference<String> =
        Preference(
            key, defaultValue,
            SharedPreferences::getNotNullString, SharedPreferences.Editor::putString, sharedPreferences
        )

    /**
     * Goes through the helper that turns a null set into an empty set.
     */
    override fun getStringSet(key: String, defValue: Set<String>): Set<String> =
        sharedPreferences.getNotNullStringSet(key, defValue)

}
