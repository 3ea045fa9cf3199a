package etalon.sports.ru.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

/**
 * Sets the text in bold where it last stands in this builder; text that isn't there changes nothing.
 */
fun SpannableStringBuilder.applyBold(text: String): SpannableStringBuilder {
    val start = lastIndexOf(text)
    if (start >= 0) {
        setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Brings the text out where it last stands in this builder, in bold.
 */
fun SpannableStringBuilder.highlight(text: String): SpannableStringBuilder = applyBold(text)

fun SpannableStringBuilder.newLine(): SpannableStringBuilder = append('\n')

/**
 * An empty line between two blocks of text.
 */
fun SpannableStringBuilder.appendBreak(): SpannableStringBuilder = append("\n\n")
