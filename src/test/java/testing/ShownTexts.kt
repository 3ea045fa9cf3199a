package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that [view] and the views laid out inside it show. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
