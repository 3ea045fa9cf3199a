/*
 * Applies one typeface to spanned text.
 */
package app.device

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

	override fun updateDrawState(paint: TextPaint) {
		paint.typeface = typeface
	}

	/**
	 * Setting the typeface here too keeps measured widths equal to the drawn glyphs.
	 */
	override fun updateMeasureState(paint: TextPaint) {
		paint.typeface = typeface
	}
}
