/*
 * Wraps the platform getters, whose results may be null, so callers get a non-null string or set.
 */
package app.prefs2

import android.content.SharedPreferences

/**
 * Its receiver and (String, String) shape let it be passed as a getter reference.
 */
fun SharedPreferences.getNotNullString(key: String, default: String): String =
    getStringOrEmpty(this, key, default)

fun SharedPreferences.getNotNullStringSet(key: String, default: Set<String>): Set<String> =
    getStringSetOrEmpty(this, key, default)

private fun getStringOrEmpty(sharedPreferences: SharedPreferences, key: String, default: String) =
    sharedPreferences.getString(key, default).orEmpty()

private fun getStringSetOrEmpty(
    sharedPreferences: SharedPreferences,
    key: String,
    default: Set<String>
) =
    sharedPreferences.getStringSet(key, default).orEmpty()
