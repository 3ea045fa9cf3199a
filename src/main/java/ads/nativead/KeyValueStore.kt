/*
 * Stores and reads int and boolean values by string key, with caller-supplied defaults for absent
 * keys.
 */
package ads.nativead

interface KeyValueStore {
  fun putInt(key: String, value: Int)

  fun putBoolean(key: String, value: Boolean)

  fun getInt(key: String, defaultValue: Int): Int

  fun getBoolean(key: String, defaultValue: Boolean): Boolean
}
