package etalon.sports.ru.other

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row that holds the marks of a team's recent results.
 */
class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
