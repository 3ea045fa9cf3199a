/*
 * FrameLayout that measures itself at a 16:9 aspect ratio from the offered width when its height
 * is wrap_content. Any other height is measured as usual.
 */
package ui.aspect

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
open class AspectFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A wrap_content height is measured as 16:9 of the width.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {

            val param =
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, param)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
