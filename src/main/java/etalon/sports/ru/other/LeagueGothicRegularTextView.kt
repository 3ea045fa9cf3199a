/*
 * Gives every instance the platform's condensed sans-serif face in normal weight.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in the narrow display face of scores and headings.
 */
class LeagueGothicRegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass constructor, so it replaces any typeface set during
        // construction.
        typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    }
}
