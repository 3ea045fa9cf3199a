/*
 * Creates integer preference delegates for a given key and default value.
 */
package prefs

interface IntPrefFactory {
    fun createIntPref(key: String, defaultValue: Int): SharedPrefDelegate<Int>
}
