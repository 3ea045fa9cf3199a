package etalon.sports.ru.extension

import android.util.Log
import android.widget.EditText

private const val TAG = "App"

/**
 * A reason typed into a complaint dialog as the backend takes it: trimmed, empty when none was typed.
 */
fun String?.toReasonText(): String = this?.trim().orEmpty()

fun prepareText(text: String?): String = text.toReasonText()

/**
 * The typed text trimmed, or null when nothing but blanks was typed.
 */
fun String?.nullIfBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

fun String.trimmedText(): String = trim()

/**
 * The field's text without the blanks around it.
 */
fun EditText.trimmedText(): String = text.toString().trim()

/**
 * Whether an observed value changed, so the change is reported once.
 */
fun String.differsFrom(oldValue: String): Boolean = this != oldValue

fun isValueChanged(newValue: String, oldValue: String): Boolean = newValue.differsFrom(oldValue)

/**
 * A season's name as a key in a screen name: lower case, with every run of other characters
 * turned into one underscore ("2023/2024" gives "2023_2024").
 */
fun String.toSeasonKey(): String = lowercase().replace(Regex("\\W+"), "_")

/**
 * Logs the message and returns the fallback value, where a required value is missing.
 */
fun <T> logAndReturn(message: String, value: T): T {
    Log.e(TAG, message)
    return value
}
