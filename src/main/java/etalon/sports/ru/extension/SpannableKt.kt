package etalon.sports.ru.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorInt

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

/**
 * Sets the span over the text where it last stands in this builder; text that isn't there changes nothing.
 */
private fun SpannableStringBuilder.spanLast(text: String, span: Any): SpannableStringBuilder {
    val start = lastIndexOf(text)
    if (start >= 0) {
        setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Sets the text in the regular style where it last stands in this builder.
 */
fun SpannableStringBuilder.applyDefaultStyle(text: String): SpannableStringBuilder =
    spanLast(text, StyleSpan(Typeface.NORMAL))

/**
 * Sets all the text written so far in bold.
 */
fun SpannableStringBuilder.setBold(): SpannableStringBuilder {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Sets the characters from start (inclusive) to end (exclusive) in bold.
 */
fun SpannableStringBuilder.setBoldSpan(start: Int, end: Int): SpannableStringBuilder {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Writes the text where it last stands in this builder in the colour.
 */
fun SpannableStringBuilder.setColorSpan(text: String, @ColorInt color: Int): SpannableStringBuilder =
    spanLast(text, ForegroundColorSpan(color))

@JvmName("setColorSpanOf")
fun setColorSpan(builder: SpannableStringBuilder, text: String, @ColorInt color: Int): SpannableStringBuilder =
    builder.setColorSpan(text, color)

/**
 * Writes the text where it last stands in this builder at the size, in dp.
 */
fun SpannableStringBuilder.setSizeSpan(text: String, sizeDp: Int): SpannableStringBuilder =
    spanLast(text, AbsoluteSizeSpan(sizeDp, true))

fun setTextSizeSpan(builder: SpannableStringBuilder, text: String, sizeDp: Int): SpannableStringBuilder =
    builder.setSizeSpan(text, sizeDp)

/**
 * Writes the text where it last stands in this builder in the font of the app's asset at fontPath.
 */
fun SpannableStringBuilder.setFontSpan(context: Context, fontPath: String, text: String): SpannableStringBuilder =
    spanLast(text, TypefaceSpan(Typeface.createFromAsset(context.assets, fontPath)))

@JvmName("setFontSpanOf")
fun setFontSpan(builder: SpannableStringBuilder, context: Context, fontPath: String, text: String): SpannableStringBuilder =
    builder.setFontSpan(context, fontPath, text)

/**
 * The space between two words of a label, as between a count and its name.
 */
fun SpannableStringBuilder.appendSeparator(): SpannableStringBuilder = append(' ')

@JvmName("appendSeparatorTo")
fun appendSeparator(builder: SpannableStringBuilder): SpannableStringBuilder = builder.appendSeparator()

fun highlightText(builder: SpannableStringBuilder, text: String): SpannableStringBuilder = builder.highlight(text)
