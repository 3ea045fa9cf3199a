// Stand-in for the PageIndicatorView library's view (not served by Maven Central): a row of dots,
// one a page, the selected one darker. Only the members the app calls.
package com.rd

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selection = 0

    fun setCount(count: Int) {
        removeAllViews()
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { marginEnd = size })
        }
        setSelection(selection.coerceAtMost(count - 1).coerceAtLeast(0))
    }

    fun setSelection(position: Int) {
        selection = position
        for (index in 0 until childCount) {
            getChildAt(index).setBackgroundColor(if (index == position) Color.DKGRAY else Color.LTGRAY)
        }
    }
}
