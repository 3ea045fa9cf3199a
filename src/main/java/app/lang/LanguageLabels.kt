/*
 * Maps a language code to its localized display name; codes other than fr, de, ar and es get the
 * default label.
 */
package app.lang

import android.content.Context
import etalon.sports.ru.more.R

fun Context.getLanguageLabel(lang: String): CharSequence {
    return when (lang) {
        "fr" -> getString(R.string.language_fr)
        "de" -> getString(R.string.language_de)
        "ar" -> getString(R.string.language_ar)
        "es" -> getString(R.string.language_es)
        else -> getString(R.string.language_default)
    }
}
