/*
 * Pairs a font family with a style, creating a Typeface per call.
 */
package text

import android.graphics.Typeface

class FontSpec(val family: String, private val style: Int) {

    fun createTypeface(): Typeface {
        return Typeface.create(family, style)
    }
}
