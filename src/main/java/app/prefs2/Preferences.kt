/*
 * Declares key-value storage in two styles. The ...Preference factories return a Preference object
 * tied to one key and default, while the get and put methods read or write a value directly.
 * String and string-set reads are typed non-null.
 */
package app.prefs2

interface Preferences {
    fun longPreference(key: String, defaultValue: Long): Preference<Long>
    fun booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean>
    fun putBoolean(key: String, value: Boolean)
    fun intPreference(key: String, defaultValue: Int): Preference<Int>
    fun putLong(key: String, value: Long)
    fun putStringSet(key: String, value: Set<String>)
    fun putString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getString(key: String, defValue: String): String
    fun stringPreference(key: String, defaultValue: String): Preference<String>
    fun getStringSet(key: String, defValue: Set<String>): Set<String>
}
