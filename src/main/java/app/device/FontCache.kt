/*
 * Loads each asset font at most once per path and hands back the cached Typeface on later calls
 * with the same name.
 */
package app.device

import android.content.Context
import android.graphics.Typeface

object FontCache {

	private val fontCache = HashMap<String, Typeface>()

	fun loadFont(context: Context, fontName: String): Typeface? {
		val typeface = if (fontCache.containsKey(fontName)) {
			fontCache[fontName]
		} else {
			val fontType = Typeface.createFromAsset(context.assets, fontName)
			fontCache[fontName] = fontType
			fontType
		}
		return typeface
	}
}
