package etalon.sports.ru.base.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * A row of tabs that scrolls when its tabs are wider than the row, and fills the row's width when
 * they fit in it.
 */
class ScrollableAndFilledTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        tabMode = MODE_SCROLLABLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabMode = MODE_SCROLLABLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tabStrip = getChildAt(0) as? ViewGroup ?: return
        // Tabs measured as scrolling that turn out narrower than the row are spread over it.
        if (tabMode == MODE_SCROLLABLE && tabStrip.childCount > 0 && tabStrip.measuredWidth < measuredWidth) {
            tabMode = MODE_FIXED
            tabGravity = GRAVITY_FILL
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
