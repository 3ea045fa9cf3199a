/*
 * Backs a property with one SharedPreferences key. A read calls the supplied getter with the key
 * and default, and a write opens an editor and calls the setter. Subclasses provide the
 * SharedPreferences instance, which is fetched again on every access.
 */
package app.base

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Simple delegate for preferences
 */
public abstract class PreferenceDelegate<T : Any?>(
		private val key: String,
		private val defaultValue: T,
		private val getter: SharedPreferences.(String, T) -> T,
		private val setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) {
	/**
	 * SharedPreferences
	 */
	public abstract fun preferences(): SharedPreferences

	operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
		val preferences: SharedPreferences = preferences()
		return preferences.getter(key, defaultValue)
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		val preferences = preferences()
		val editor: SharedPreferences.Editor = preferences.edit()
		// The setter must return the editor so that apply commits its change, and apply writes
		// asynchronously.
		editor.setter(key, value).apply()
	}
}
